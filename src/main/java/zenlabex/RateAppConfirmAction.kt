/*
 * Calls onConfirm synchronously, then launches sheetState.m() in the given scope, so onConfirm
 * always runs first.
 */
package zenlabex

import c1.n2_2
import c1.m
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RateAppConfirmAction(
    private val onConfirm: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: n2_2
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        scope.launch {
            sheetState.m()
        }
    }
}
