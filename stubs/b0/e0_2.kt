// Bridge: b0.e0_2 is an R8 outline of library inline code (three nested startReplaceableGroup calls of Box content, Column and Layout).
package b0

import androidx.compose.runtime.Composer

object e0_2 {
    fun j(composer: Composer, first: Int, second: Int, third: Int) {
        composer.startReplaceableGroup(first)
        composer.startReplaceableGroup(second)
        composer.startReplaceableGroup(third)
    }
}
