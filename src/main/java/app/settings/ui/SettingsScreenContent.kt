/*
 * Runs EraseDataDialog with the dialog state and view model captured when it was built, in the
 * Composer it is handed.
 */
package app.settings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import revive.app.feature.settings.ui.vm.SettingsViewModel

class SettingsScreenContent(
    val dialogVisible: MutableState<Boolean>,
    val viewModel: SettingsViewModel,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        // The incoming int is not used; the stored flags are passed on with bit 0 set, so 6
        // becomes 7.
        SettingsScreenKt.EraseDataDialog(dialogVisible, viewModel, composer, changed or 1)
    }
}
