/*
 * Holds a do-nothing action used as the default onDismiss of AnimateViewProcessing.
 */
package app.detection

object ProcessingEmptyAction : () -> Unit {
    override fun invoke() {}
}
