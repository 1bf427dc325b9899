/*
 * Dismissal outcomes, grouped as a ShareAction subtype that the same handlers receive.
 */
package app.share.ui

sealed class ShareDismissAction : ShareAction() {
    object ShareDismissed : ShareDismissAction()

    object ShareCancelled : ShareDismissAction()
}
