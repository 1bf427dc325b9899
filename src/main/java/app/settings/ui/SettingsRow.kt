/*
 * Draws one tappable row that spans the full width, with a bold title on the left and a subtitle
 * in the secondary text colour on the right.
 */
package app.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import theme.AppColors

object SettingsRow {
    @Composable
    fun renderRow(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        shape: Shape = RoundedCornerShape(16.dp),
        subtitle: String = ""
    ) {
        // The clip comes before clickable, so the touch highlight is confined to the given shape,
        // for example rounded only at the top for a section's first row.
        Row(
            modifier = modifier
                .clip(shape)
                .clickable(onClick = onClick)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title whatever width the subtitle leaves, which pushes the
            // subtitle to the end of the row.
            Text(
                text,
                modifier = modifier
                    .fillMaxWidth(1f)
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 17.dp),
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.subtitle1
            )

            // This Text is drawn even when the subtitle is the default empty string, so its
            // padding still takes 32dp of width (16dp on each side).
            Text(
                subtitle,
                modifier = modifier
                    .padding(horizontal = 16.dp, vertical = 17.dp),
                color = AppColors.secondaryText,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
