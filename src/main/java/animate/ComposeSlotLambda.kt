/*
 * Wraps ActionBar as a composable slot taking a Composer and flags, passing the stored start and
 * end actions through.
 */
package animate

import androidx.compose.runtime.Composer

internal class ComposeSlotLambda(
    private val endAction: () -> Unit,
    private val startAction: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 is always set to force ActionBar to recompose.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 flags are ignored, so only the stored changed value reaches ActionBar.
        ActionBar(
            endAction = endAction,
            startAction = startAction,
            composer = p1,
            changed = changed or 0x00000001
        )
    }
}
