// Bridge: Composer.changed for the primitive arguments the video player's compiled form compares.
package f1

fun g.a(value: Boolean): Boolean = changed(value)

fun g.b(value: Float): Boolean = changed(value)

fun g.e(value: Long): Boolean = changed(value)
