package animate

import app.share.ui.ShareEffect
import app.share.ui.ShareState
import revive.app.feature.core.data.model.error.ReviveError

/** The share body's outcomes under its names: a save shows its confirmation, anything else an error. */
internal val SaveResult: ShareEffect get() = ShareEffect.ShowSaveSuccess

internal object SaveEffect {
    val SaveResult: ShareEffect get() = ShareEffect.ShowSaveSuccess
}

internal val GenericError: ShareEffect get() = ShareEffect.ShowErrorDialog(ReviveError.GeneralError())

/** A result shared or saved (no longer offered to keep) can be left without the exit popup. */
internal fun ShareState.copy(isFavoriteVisible: Boolean): ShareState =
    (this as? ShareState.Result)?.copy(didUserShareOrSaveResult = !isFavoriteVisible) ?: this
