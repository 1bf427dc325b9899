package app.share.ui

/**
 * Extends ShareAction; each share outcome is a stateless singleton object.
 */
sealed class ShareResultAction : ShareAction() {
    object ShareStarted : ShareResultAction()

    object ShareCompleted : ShareResultAction()

    object ShareFailed : ShareResultAction()

    /** The close button: leaves for home. */
    object Close : ShareResultAction()

    /** Back: one step back (stops the animation, returns to the preview, or leaves). */
    object Back : ShareResultAction()
}
