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
        viewModel.emitEffect { SupportAction.RequestExport }
      }
      .onFailure { e ->
        Timber.d(e, "can't erase data")
        viewModel.errorReporter.report(e)
        // Failure still ends in sign-out, after the error is logged and reported.
        viewModel.emitEffect { SupportAction.SignOut }
      }
  }
}
