/*
 * Draws a panel with rounded top corners that holds a centred title above a horizontally
 * scrolling, centred row of round icon buttons, one for each share target. Each button passes its
 * own target to onActionClicked. Each icon and its accessibility label come from that target's
 * resource ids.
 */
package home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import shareaction.ShareTarget
import theme.AppColors

@Composable
internal fun ActionRow(actions: List<ShareTarget>,
                       title: String,
                       onActionClicked: (ShareTarget) -> Unit,
                       modifier: Modifier = Modifier) {
    // The caller's modifier is chained after the fixed width, wrap-height and background, so it
    // adds to them and cannot drop them; any padding it carries insets the content inside the
    // drawn background.
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()
        .background(AppColors.surface, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
        .then(modifier)) {
        Text(text = title, modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp),
            color = Color.White, style = MaterialTheme.typography.subtitle1)
        // Center arrangement only matters while all buttons fit the width; when they don't, the
        // row scrolls instead.
        LazyRow(modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)
            .padding(top = 24.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Center) {
            // Keying remember on the callback and the target keeps the same click lambda across
            // recompositions until either of them changes.
            items(actions) { action ->
                IconButton(onClick = remember(onActionClicked, action) { { onActionClicked(action) } },
                    modifier = Modifier.padding(horizontal = 8.dp).size(48.dp)
                        .background(AppColors.surface, CircleShape)) {
                    // Color.Unspecified draws the icon in its own colours, without tinting.
                    Icon(painter = painterResource(id = action.iconRes),
                        contentDescription = stringResource(id = action.titleRes),
                        tint = Color.Unspecified)
                }
            }
        }
    }
}
