package app.share.ui

/** The answer to the popup shown when leaving a result that was neither saved nor shared. */
sealed class ExitPopupEvent : ShareAction() {
    object Dismiss : ExitPopupEvent()

    object Save : ExitPopupEvent()
}
