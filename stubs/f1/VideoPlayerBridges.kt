// Bridge: Composer.changed for the primitive arguments the video player's compiled form compares.
package f1

import androidx.compose.runtime.Composer

fun Composer.a(value: Boolean): Boolean = changed(value)

fun Composer.b(value: Float): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)
