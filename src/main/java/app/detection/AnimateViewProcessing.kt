/*
 * Shows a processing screen that plays a video bundled in this app's package behind
 * ProcessingContent. When shouldDisplayAd is true, it also tries to show an interstitial ad
 * through the AdProvider taken from LocalActivityActions. The caller learns the outcome through
 * onAdDisplayed. Spinner supplies the rounded progress bar that ProcessingContent places above the
 * text.
 */
package app.detection

import ads.AdProvider
import ads.AdType
import locals.LocalActivityActions
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.permission.ContentSurface
import app.permission.VideoPlayer
import logging.AppLogger

@Composable
fun AnimateViewProcessing(text: String, shouldDisplayAd: Boolean, isEnabled: Boolean = false, onAdDisplayed: (Boolean) -> Unit, onDismiss: () -> Unit = ProcessingEmptyAction) {
    val adProvider: AdProvider? = LocalActivityActions.current

    // Keyed on shouldDisplayAd, so the ad attempt runs on first composition and again only when
    // that flag changes, not on every recomposition.
    LaunchedEffect(shouldDisplayAd) {
        // Stays null when no ad provider is available; the callback only runs when an ad was requested
        val isAdCompleted = if (shouldDisplayAd) {
            val wasDisplayed = adProvider?.showAd(AdType.INTERSTITIAL)
            // A missing provider is reported as false, so with adProvider null the caller gets
            // onAdDisplayed(false).
            onAdDisplayed(wasDisplayed ?: false)
            wasDisplayed
        } else {
            false
        }
        AppLogger.log("shouldDisplayAd: $shouldDisplayAd, adProvider: $adProvider, was displayed: $isAdCompleted")
    }

    ContentSurface {
        VideoPlayer(
            videoUri = "android.resource://${LocalContext.current.packageName}/2131820548",
            0f,
            composableContent = {
                ProcessingContent(isEnabled, onDismiss, text)
            }
        )
    }
}

@Composable
fun Spinner(size: Float, modifier: Modifier = Modifier) {
    // The height in dp comes from size, so 8f gives an 8 dp bar stretched to the full width with
    // rounded ends.
    LinearProgressIndicator(modifier = modifier.fillMaxWidth().height(size.dp).clip(CircleShape))
}
