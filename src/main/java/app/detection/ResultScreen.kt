/*
 * Builds the result screen under a toolbar. The result video with its mute control fills the space
 * above a row of share targets, and an optional remove-watermark button sits between them. The
 * ExoPlayer comes from LocalExoPlayer. The mute and share callbacks get the AnimatedContent bound
 * in through MuteClickAction and ShareActionAdapter.
 */
package app.detection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.permission.ToolbarBaseScreen
import app.player.compose.LocalExoPlayer
import shareaction.ShareTarget
import media.output.AnimatedContent
import home.ui.ActionRow

@Composable
fun ResultScreen(
    animatedContent: AnimatedContent,
    resultUri: String,
    hasWatermark: Boolean,
    isMuted: Boolean,
    shareTitle: String,
    shareActions: List<ShareTarget>,
    onMuteClick: (AnimatedContent) -> Unit,
    onShareAction: (AnimatedContent, ShareTarget) -> Unit,
    toolbar: @Composable () -> Unit,
    onRemoveWatermarkClick: () -> Unit = ResultEmptyAction,
) {
    val player = LocalExoPlayer.current
    ToolbarBaseScreen(toolbarContent = toolbar) {
        // Starts the content 72 dp below the status-bar inset and lets it fill the rest of the
        // screen.
        Column(modifier = Modifier.statusBarsPadding().padding(top = 72.dp).fillMaxSize()) {
            // Takes all the height the ActionRow leaves free and centres the video and watermark
            // button vertically within it.
            Column(
                modifier = Modifier.weight(1f).padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // Weight with fill = false lets the video box shrink to its content. It never
                // grows past the height left after the spacers and the watermark button.
                BoxWithConstraints(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).weight(1f, fill = false).wrapContentHeight(),
                    contentAlignment = Alignment.Center,
                ) {
                    ResultContentLayout(
                        item = animatedContent,
                        isMuted = isMuted,
                        resultUri = resultUri,
                        player = player,
                        onMuteClick = onMuteClick
                    )
                }
                Spacer(Modifier.height(16.dp))
                // The watermark button and its trailing spacer are added only when hasWatermark is
                // true.
                if (hasWatermark) {
                    RemoveWatermarkButton(
                        modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 16.dp),
                        onRemoveWatermarkClick,
                    )
                    Spacer(Modifier.height(16.dp))
                }
            }
            // Each tapped share target is passed to onShareAction together with this screen's
            // animatedContent.
            ActionRow(
                actions = shareActions,
                title = shareTitle,
                onActionClicked = ShareActionAdapter(onShareAction, animatedContent),
                modifier = Modifier.navigationBarsPadding(),
            )
        }
    }
}
