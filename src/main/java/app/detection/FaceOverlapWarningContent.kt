/*
 * Holds a composable lambda that draws the warning drawable labelled "Face overlapping" through
 * WarningIcon.
 */
package app.detection

import androidx.compose.runtime.Composable
import icons.WarningIcon
import revive.app.R

val FaceOverlapWarningContent: @Composable () -> Unit = {
    WarningIcon(
        R.drawable.ic_warning_32,
        "Face overlapping"
    )
}
