// Bridge: the Kotlin side of f2_2's Compose members (Java can't call Updater.set or BorderStroke,
// whose JVM names are mangled); each hands on to the real function.
@file:JvmName("PaywallComposeBridges")

package androidx.compose.ui.platform

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// runtime Updater.set(value, block)
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

// foundation BorderStroke(width.dp, color)
@JvmName("borderStroke")
fun borderStroke(width: Float, color: Color?): BorderStroke = BorderStroke(width.dp, color!!)
