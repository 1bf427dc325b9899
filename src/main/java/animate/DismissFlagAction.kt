/*
 * Callback that only sets the shared Boolean flag state to false.
 */
package animate

import androidx.compose.runtime.MutableState

class DismissFlagAction(
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flagState.value = false
    }
}
