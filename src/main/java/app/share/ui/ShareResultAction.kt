package app.share.ui

/**
 * Extends ShareAction; each share outcome is a stateless singleton object.
 */
sealed class ShareResultAction : ShareAction() {
    object ShareStarted : ShareResultAction()

    object ShareCompleted : ShareResultAction()

    object ShareFailed : ShareResultAction()
}
