/*
 * Renders ActionButton inside a toolbar row slot, running the stored function on tap.
 */
package animate

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

internal class ToolbarActionsLambda(private val function: () -> Unit, private val changed: Int) :
    Function3<RowScope, Composer, Int, Unit> {
    /**
     * changed is shifted right by three and masked with 0x0e before reaching ActionButton; for
     * example, 0x30 becomes 0x06.
     */
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((p3 and 0x00000051) != 0x00000010 || !p2.skipping) ActionButton(function, p2, changed shr 0x00000003 and 0x0000000e) else p2.skipToGroupEnd()
    }
}
