/*
 * Builds a Compose paywall screen from a SubscriptionsState.DisplaySubscriptions value. A
 * full-size background comes first: the bundled drawable when the state's background path is null,
 * a remote picture, or a looping media view through the shared ExoPlayer, with a gradient laid
 * over it. On top sit a scrollable column of paywall text and plan cards, a fixed purchase button,
 * a renewal note or spacer, and two legal links. User actions become SubscriptionAction events
 * sent to BillingViewModel, and nothing here holds selection state, so the screen redraws only
 * from the next state it is given.
 */
package app.subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import subscription.state.SubscriptionAction
import subscription.state.SubscriptionsState
import coil.compose.AsyncImage
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import app.permission.GradientBackground
import app.media.PlayerView as PlayerOverlay
import app.subscription.model.UiSubscriptionModel
import app.player.compose.ComposablePlayerView
import app.player.compose.LocalExoPlayer
import app.player.compose.rememberPlayerState
import theme.AppColors
import utils.findComponentActivity
import utils.openUrl

import revive.app.R
import revive.app.feature.subscription.presentation.BillingViewModel

// Shows a static image for picture files, otherwise plays the media as a video.
@Composable
fun BoxScope.renderImage(
    imagePath: String?
) {
    // A null path falls back to the bundled background drawable and never reaches the URL loaders.
    if (imagePath == null) {
        renderBackground()
    } else {
        // The check looks only at the last characters, case-insensitive and without a dot, so
        // "cover.JPG" shows as a picture while "clip.mp4", "a.webp" or "x.png?v=2" (which ends in
        // "=2") all go to the video player.
        if (imagePath.endsWith("jpg", ignoreCase = true) ||
            imagePath.endsWith("jpeg", ignoreCase = true) ||
            imagePath.endsWith("png", ignoreCase = true)
        ) {
            renderPicture(imagePath)
        } else {
            renderVideoPlayer(imagePath)
        }
    }

    // Drawn after the background in the same Box, so it stacks above whichever branch ran and
    // fills the whole box.
    GradientBackground(
        Modifier
            .fillMaxSize()
            .align(Alignment.BottomEnd), currentComposer, 0, 0
    )
}

@Composable
fun renderBackground() {
    // Crop scales the drawable to cover the screen and clips the overflow, and a null description
    // marks it as decorative.
    Image(
        painter = painterResource(id = R.drawable.img_general_background),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun renderPicture(imageUrl: String) {
    // Coil's AsyncImage loads the URL off the main thread and draws nothing until it arrives,
    // cropped the same way as the drawable.
    AsyncImage(
        model = imageUrl,
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun BoxScope.renderSubscriptionScreen(
    state: SubscriptionsState.DisplaySubscriptions,
    viewModel: BillingViewModel
) {
    // Called first so the column below is layered over the background and gradient.
    renderImage(imagePath = state.backgroundUrl)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Center
    ) {
        // Only this inner column scrolls, so a long plan list never pushes the button and links
        // off screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 32.dp)
        ) {
            PaywallContent(
                state.title, state.features, currentComposer, 0
            )

            Spacer(modifier = Modifier.height(16.dp))

            // A tap only reports the plan; the highlighted card and the button label change once a
            // new state with isSelected set comes back.
            renderSubscriptionList(state.list, onItemClick = {
                viewModel.sendEvent(event = SubscriptionAction.SubscriptionSelected(it))
            })
        }

        val context = LocalContext.current
        // This may be null, and then the link taps below do nothing.
        val rootActivity = context.findComponentActivity()

        // The click sends SubscriptionNone, which carries no plan, so the button's action depends
        // on what the view model holds.
        androidx.compose.material.Button(
            modifier = Modifier.fillMaxWidth().padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 0.dp).height(56.dp),
            onClick = {
                viewModel.sendEvent(event = SubscriptionAction.SubscriptionNone)
            }
        ) {
            // The label comes from the first plan with isSelected set; with no selected plan, or
            // an empty list, the default try-it string is used.
            Text(
                text = state.list.firstOrNull { it.isSelected }?.buttonTitle ?: stringResource(
                    id = R.string.subscription_try
                ),
                style = TextStyle(
                    color = Color.DarkGray,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            )
        }

        // The 55dp spacer takes the place of the renewal notice so the links keep roughly the same
        // position for lifetime offers.
        if (state.isLifetime) {
            Spacer(modifier = Modifier.height(55.dp))
        } else {
            Text(
                text = stringResource(R.string.text_subscription_autorenew),
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .align(Alignment.CenterHorizontally),
                color = AppColors.secondaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }


        Row(
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = stringResource(R.string.terms_of_use),
                modifier = Modifier
                    .clickable {
                        // apply runs openUrl with the activity as receiver, only when one was
                        // found.
                        rootActivity?.apply {
                            openUrl(url = "https://app-site.example/terms.html")
                        }
                    }
                    .padding(2.dp),
                color = AppColors.secondaryText,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.width(24.dp))
            Text(
                text = stringResource(R.string.privacy_policy),
                modifier = Modifier
                    .clickable {
                        rootActivity?.apply {
                            openUrl(url = "https://app-site.example/privacy.html")
                        }
                    }
                    .padding(2.dp),
                color = AppColors.secondaryText,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Composable
fun renderSubscriptionList(subscriptions: List<UiSubscriptionModel>, onItemClick: (subscription: UiSubscriptionModel) -> Unit) {
    // onEach is used only for its loop, and each card, the last included, is followed by an 8dp
    // gap.
    subscriptions.onEach {
        PlanCard(it, onItemClick, currentComposer, 0)
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
fun renderVideoPlayer(videoUrl: String) {
    // The player comes from a composition local, so this view drives a shared instance rather than
    // creating its own.
    val exoPlayer: ExoPlayer = LocalExoPlayer.current
    val playerState = rememberPlayerState(
        true,
        1.0F,
        videoUrl
    )

    // RESIZE_MODE_ZOOM fills the area and crops the edges, matching the crop used for pictures,
    // and PlayerOverlay is drawn as the player's content.
    ComposablePlayerView(
        state = playerState,
        exoPlayer = exoPlayer,
        modifier = Modifier.fillMaxSize(),
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
        content = { PlayerOverlay(it) }
    )
}
