/*
 * Holds a do-nothing action used as the default onRemoveWatermarkClick of ResultScreen.
 */
package app.detection

object ResultEmptyAction : () -> Unit {
    override fun invoke() {}
}
