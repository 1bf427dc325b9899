/*
 * Hides the dialog, then sends the view model an ErasingData action whose resource is Loading, so
 * erasing starts after the dialog closes.
 */
package app.settings.ui

import androidx.compose.runtime.MutableState

import app.settings.SettingsAction.ErasingData
import revive.app.feature.settings.ui.vm.SettingsViewModel
import state.Resource

class ConfirmClearAction(
    val dialogVisible: MutableState<Boolean>,
    val viewModel: SettingsViewModel
) : Function0<Unit> {
    override fun invoke() {
        dialogVisible.value = false
        viewModel.onAction(ErasingData(Resource.Loading()))
    }
}
