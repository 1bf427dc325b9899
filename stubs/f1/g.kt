// Bridge: f1.g is Compose's Composer and f1.d_2 its Applier; the compiled-form composables call
// the Composer under these one-letter names, each handing on to the real member. Java can't see a
// typealias: Java callers see f1.g in g.java.
@file:OptIn(InternalComposeApi::class)

package f1

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

typealias g = Composer

typealias d_2<N> = Applier<N>

fun g.i(key: Int): g = startRestartGroup(key)

fun g.m(): ScopeUpdateScope? = endRestartGroup()

fun ScopeUpdateScope.a(block: (g, Int) -> Unit) = updateScope(block)

fun g.y(key: Int) = startReplaceableGroup(key)

fun g.O() = endReplaceableGroup()

fun <T> g.B(key: CompositionLocal<T>): T = consume(key)

fun g.j(): Boolean = skipping

fun g.I() = skipToGroupEnd()

fun g.P(value: Any?): Boolean = changed(value)

fun g.l(): Applier<*> = applier

fun g.F() = startReusableNode()

fun g.f(): Boolean = inserting

fun <T> g.w(factory: () -> T) = createNode(factory)

fun g.q() = useNode()

fun g.H() = disableReusing()

fun g.s() = endNode()
