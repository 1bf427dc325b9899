// Bridge: the compiled-form composables call Compose's Composer under these one-letter names,
// each handing on to the real member.
@file:OptIn(InternalComposeApi::class)

package f1

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

fun Composer.i(key: Int): Composer = startRestartGroup(key)

fun Composer.m(): ScopeUpdateScope? = endRestartGroup()

fun ScopeUpdateScope.a(block: (Composer, Int) -> Unit) = updateScope(block)

fun Composer.y(key: Int) = startReplaceableGroup(key)

fun Composer.O() = endReplaceableGroup()

fun <T> Composer.B(key: CompositionLocal<T>): T = consume(key)

fun Composer.j(): Boolean = skipping

fun Composer.I() = skipToGroupEnd()

fun Composer.P(value: Any?): Boolean = changed(value)

fun Composer.l(): Applier<*> = applier

fun Composer.F() = startReusableNode()

fun Composer.f(): Boolean = inserting

fun <T> Composer.w(factory: () -> T) = createNode(factory)

fun Composer.q() = useNode()

fun Composer.H() = disableReusing()

fun Composer.s() = endNode()
