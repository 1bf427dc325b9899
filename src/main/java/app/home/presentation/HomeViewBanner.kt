/*
 * Draws the home countdown banner: a gradient box with a cropped image on the right, a bottom
 * fade, a bold title, an HH:MM:SS countdown and a notification toggle button. The countdown is
 * local state seeded from secondsInFuture and decremented by a coroutine each second. When the
 * countdown reaches zero, the coroutine calls onCountDownFinished. NotificationRow only shows
 * isSwitchOn and forwards clicks, so the caller owns the subscription state and must pass the new
 * value back.
 */
package app.home.presentation

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import revive.app.R
import theme.AppColors

@Composable
fun HomeNotificationBanner(
    title: String,
    actionTitle: String,
    backgroundUri: Uri,
    secondsInFuture: Long,
    isNotificationsOn: Boolean,
    onSubscribeClicked: () -> Unit,
    onCountDownFinished: () -> Unit
) {
    // remember seeds the state only on first composition, so a later secondsInFuture from the
    // caller neither restarts nor corrects the timer.
    var timerState by remember { mutableStateOf(secondsInFuture) }

    // Counts the remaining seconds down once per second
    LaunchedEffect(Unit) {
        while(timerState > 0) {
            delay(1000)
            // Writing the state recomposes the timer text once per tick.
            timerState--
        }

        // Reached only when the loop ends; if the effect is cancelled during delay, this call is
        // skipped.
        onCountDownFinished()
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Brush.verticalGradient(listOf(AppColors.bannerTop, AppColors.background)))
            .padding(top = 76.dp)
    ) {
        // Covers the right 65% of the width at full height, cropped to fill, and is drawn beneath
        // the fade and text that follow.
        AsyncImage(
            model = backgroundUri,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.65f)
                .fillMaxHeight()
                .align(Alignment.TopEnd),
            contentScale = ContentScale.Crop
        )
        // Fades the lower 112dp into the page background so the image blends out at the bottom.
        Box(
            modifier = Modifier
                .height(112.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color.Transparent, AppColors.background)))
        )
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Text(
                text = title,
                color = Color.White,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h4.copy(fontSize = 40.sp)
            )

            val currentTimerState = timerState
            // Example: 3725 seconds gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds,
            // shown as 01:02:05. Hours are not wrapped, so 360000 seconds shows as 100:00:00.
            val timerText = String.format(
                "%02d:%02d:%02d",
                TimeUnit.SECONDS.toHours(currentTimerState),
                TimeUnit.SECONDS.toMinutes(currentTimerState) % 60,
                TimeUnit.SECONDS.toSeconds(currentTimerState) % 60
            )

            Text(
                text = timerText,
                color = Color.White,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.h5
            )

            NotificationRow(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 48.dp)
                    .height(40.dp),
                text = actionTitle,
                isSwitchOn = isNotificationsOn,
                onClick = onSubscribeClicked
            )
        }
    }
}

/**
 * The clickable Surface overload needs the experimental Material opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationRow(
    modifier: Modifier = Modifier,
    text: String,
    isSwitchOn: Boolean,
    onClick: () -> Unit
) {
    // When off, the border uses the surface's own colour, so only the on state shows a visible
    // outline.
    val borderColor = if (isSwitchOn) AppColors.buttonBorderChecked else AppColors.buttonBackground
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20),
        color = AppColors.buttonBackground,
        border = BorderStroke(1.dp, borderColor)
    ) {
        // The checked icon marks the on state and ic_notify the off state.
        val imageRes = if (isSwitchOn)  R.drawable.ic_checked_16 else R.drawable.ic_notify
        Row(modifier = Modifier
        ) {
            Icon(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 12.dp, top = 8.dp, bottom = 8.dp)
            )
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 4.dp, end = 16.dp)
                    .align(Alignment.CenterVertically),
                color = Color.White,
                style = MaterialTheme.typography.button
            )
        }
    }
}
