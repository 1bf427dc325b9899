/*
 * Draws a pill-shaped, clickable label with a smaller "Pro" badge beside it. Both texts are white
 * on theme backgrounds and share one baseline.
 */
package app.detection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import revive.app.R
import theme.AppColors

/**
 * A button that users can click to remove a watermark.
 */
@Composable
fun RemoveWatermarkButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // `RoundedCornerShape(50)` is a 50 percent corner, which makes a pill. The clip comes before
    // the background and click, so the ripple stays inside the pill, and the padding after
    // `clickable` keeps the whole pill clickable.
    Row(
        modifier = modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(50))
            .background(AppColors.WatermarkButtonBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both texts align by baseline, so the 15 sp label and the 12 sp badge line up. In the
        // badge, the padding before its background leaves an 8 dp gap outside it, and the padding
        // after adds space inside it.
        Text(
            text = stringResource(R.string.remove_watermark),
            modifier = Modifier.alignByBaseline(),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.body2.copy(fontSize = 15.sp)
        )
        // "Pro" badge next to the label
        Text(
            text = stringResource(R.string.remove_watermark_pro),
            modifier = Modifier
                .alignByBaseline()
                .padding(start = 8.dp)
                .background(AppColors.ProBadgeBackground, RoundedCornerShape(30.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.ExtraBold
        )
    }
}
