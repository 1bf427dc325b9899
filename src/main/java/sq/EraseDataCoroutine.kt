package sq

import app.settings.SupportAction
import revive.app.feature.settings.ui.vm.SettingsViewModel
import timber.log.Timber

class EraseDataCoroutine(
  private val viewModel: SettingsViewModel,
) {
  suspend fun eraseData() {
    viewModel.eraseDataUseCase.erase()
      .onSuccess {
        viewModel.emitEffect { SupportAction.SignOut }
      }
      .onFailure { e ->
        Timber.d(e, "can't erase data")
        viewModel.analytics.logErrorGeneral(e)
        // Failure asks for the erase to be requested, after the error is logged and reported.
        viewModel.emitEffect { SupportAction.RequestExport }
      }
  }
}
