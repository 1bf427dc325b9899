/*
 * Shows the onboarding result screen. It logs onboarding completion once and plays the animated
 * content's file in the shared player, clipped to rounded corners at the content's own aspect
 * ratio. A mute toggle sits over the video, and a continue button sits below it. Both controls
 * only forward clicks to the caller's callbacks. The preview's volume follows the `muted`
 * argument, while the mute button's icon state follows `animatedContent.isMuted`.
 */
package app.detection

import app.analytics.LocalAnalytics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import buttons.MuteButton
import app.permission.ToolbarBaseScreen
import media.output.AnimatedContent
import app.player.compose.LocalExoPlayer
import app.player.compose.ComposablePlayerView
import app.player.compose.rememberPlayerState

@Composable
fun OnboardingAnimateViewResult(
    animatedContent: AnimatedContent,
    muted: Boolean,
    onMuteClick: (AnimatedContent) -> Unit,
    onContinueClick: () -> Unit
) {
    val analytics = LocalAnalytics.current
    val player = LocalExoPlayer.current

    // Keyed on Unit, so the completion event is logged once when the screen enters composition and
    // not again on recomposition.
    LaunchedEffect(Unit) {
        analytics.logOnboardingComplete(true, null)
    }

    ToolbarBaseScreen(ResultScreenComposables.toolbarComposable) {
        // System bar insets are applied first, and the extra 56 dp top gap is added below them.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .statusBarsPadding()
                .padding(top = 56.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            // `weight(1f)` gives the player box the height the button leaves free, and
            // `wrapContentSize` centres a smaller player inside it.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .wrapContentSize(),
                contentAlignment = Alignment.Center
            ) {
                val size = animatedContent.size
                // The aspect ratio is width divided by height, so 1080 by 1920 content gives
                // 0.5625 and the player fills the width with a taller-than-wide frame.
                val playerModifier = Modifier
                    .clip(RoundedCornerShape(24.dp))
                    .align(Alignment.Center)
                    .aspectRatio(size.width.toFloat() / size.height)
                // A muted preview plays at zero volume
                val volume = if (muted) 0f else 1f
                // The player state is built from the volume chosen above and the content file's
                // absolute path, with true passed as the first argument.
                val playerState = rememberPlayerState(true, volume, animatedContent.file.absolutePath)
                // Renders through the ExoPlayer taken from `LocalExoPlayer`, so the instance is
                // shared rather than created here.
                ComposablePlayerView(playerState, player, playerModifier, 0, ResultScreenComposables.playerViewComposable)
                // Aligned to the box's bottom-right corner over the video, and a click passes the
                // whole content item back to `onMuteClick`.
                MuteButton(
                    animatedContent.isMuted,
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(12.dp),
                    { onMuteClick(animatedContent) }
                )
            }
            // The button is inset 48 dp on each side, has a fixed 56 dp height and draws shared
            // content from `ResultScreenComposables`.
            Button(
                onClick = onContinueClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 48.dp, vertical = 16.dp)
                    .height(56.dp),
                content = ResultScreenComposables.continueButtonContent
            )
        }
    }
}
