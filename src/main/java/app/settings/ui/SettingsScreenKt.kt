/*
 * Shows the settings list and handles its row actions, the erase confirmation and the view model's
 * one-shot effects. Row taps go to the view model, except EraseData, which only opens a
 * confirmation dialog whose buttons decide what follows. Effects either open a URL or show a long
 * toast reporting how the erase ended. A spinner is centred over the list while the state reports
 * erasing. The dialog is invoked in compiled form, with the current composer passed in directly.
 */
package app.settings.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.settings.SettingsAction
import app.settings.SupportAction
import browser.openUrl
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import dialog.ConfirmationDialog
import dialog.DialogButton
import revive.app.R
import revive.app.feature.settings.ui.vm.SettingsViewModel
import revive.app.util.observeWithLifecycle
import text.StringDesc
import theme.AppColors

/** The settings: the sections' rows, the erase dialog, and the erase's outcome as a message. */
@Composable
fun SettingsScreen(navigator: DestinationsNavigator, viewModel: SettingsViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    // This uses plain remember rather than rememberSaveable, so an open dialog closes when the
    // activity is recreated.
    val dialogVisible = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The when covers all three SupportAction cases: a URL to open, or a toast for a failed or a
    // finished erase.
    viewModel.effects.observeWithLifecycle { effect ->
        when (effect) {
            is SupportAction.OpenUrl -> openUrl(context, effect.url)
            SupportAction.RequestExport -> Toast.makeText(context, R.string.settings_erase_data_failed, Toast.LENGTH_LONG).show()
            SupportAction.SignOut -> Toast.makeText(context, R.string.settings_erase_data_done, Toast.LENGTH_LONG).show()
        }
    }
    Box(Modifier.fillMaxSize().background(AppColors.background)) {
        // The app bar sits inside the scrolling column, so it scrolls away together with the rows.
        Column(Modifier.statusBarsPadding().navigationBarsPadding().verticalScroll(rememberScrollState())) {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_title)) },
                navigationIcon = {
                    IconButton(onClick = { navigator.navigateUp() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_action_back))
                    }
                },
                backgroundColor = AppColors.background,
            )
            // EraseData only opens the dialog here; every other action reaches the view model
            // unchanged.
            SettingsSections.renderSections(state.sections) { action ->
                if (action == SettingsAction.EraseData) dialogVisible.value = true else viewModel.onAction(action)
            }
        }
        // It is declared after the column, so the spinner draws over the rows while isErasing is
        // true.
        if (state.isErasing) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
    // While dialogVisible is true, the compiled dialog is called directly with currentComposer and
    // 0 as its changed flags.
    if (dialogVisible.value) SettingsScreenKt.EraseDataDialog(dialogVisible, viewModel, currentComposer, 0)
}

/** The settings' dialogs in the compiled Compose form their callers use. */
object SettingsScreenKt {
    /** Asks before erasing: Erase hides it and starts the erase, Cancel or a tap outside only hides it. */
    fun EraseDataDialog(dialogVisible: MutableState<Boolean>, viewModel: SettingsViewModel, composer: Composer, changed: Int) {
        // Opens a restart group, so this dialog can be recomposed on its own when the state it
        // reads changes.
        val restarting = composer.startRestartGroup(0x45726173)
        val content: @Composable () -> Unit = {
            ConfirmationDialog(
                title = StringDesc.Resource(R.string.settings_erase_data_title),
                description = StringDesc.Resource(R.string.settings_erase_data_description),
                confirmButton = DialogButton(StringDesc.Resource(R.string.settings_erase_data_confirm), ConfirmClearAction(dialogVisible, viewModel)),
                dismissButton = DialogButton(StringDesc.Resource(R.string.settings_action_cancel), CloseDialogAction(dialogVisible)),
                onDismissRequest = DismissDialogAction(dialogVisible),
            )
        }
        // The composable lambda is invoked in compiled form with the group's composer, so the
        // dialog's content becomes part of this group.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(restarting, 0)
        // endRestartGroup returns null when nothing in the group can trigger recomposition;
        // otherwise, the scope is given a SettingsScreenContent to rerun.
        restarting.endRestartGroup()?.updateScope(SettingsScreenContent(dialogVisible, viewModel, changed))
    }
}
