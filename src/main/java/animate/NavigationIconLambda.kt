/*
 * Renders ArrowBackButton as a composable slot that runs the stored function on tap.
 */
package animate

import androidx.compose.runtime.Composer
import components.ArrowBackButton

internal class NavigationIconLambda(private val function: () -> Unit, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * In the render branch, changed is shifted left by three and masked with 0x70; for example,
     * 0x06 becomes 0x30.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((p2 and 0x0000000b) == 0x00000002 && p1.skipping) {
            p1.skipToGroupEnd()
        } else ArrowBackButton(additionalTap = function, composer = p1, changed = changed shl 0x00000003 and 0x00000070)
    }
}
