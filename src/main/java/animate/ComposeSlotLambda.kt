package animate

import androidx.compose.runtime.Composer

internal class ComposeSlotLambda(
    private val function: () -> Unit,
    private val function1: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 is always set to force ActionBar to recompose; function becomes endAction and
     * function1 startAction.
     */
    override fun invoke(p1: Composer, p2: Int) {
        ActionBar(
            endAction = function,
            startAction = function1,
            composer = p1,
            changed = changed or 0x00000001
        )
    }
}
