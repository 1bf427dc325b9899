/*
 * Builds a dropdown menu with two photo actions, try another photo and delete, separated by a
 * divider. `PhotoMenu` only wires its callbacks into two `PhotoMenuItem` rows. Whether the menu
 * shows and when it closes are left to the caller through `expanded` and `onDismiss`.
 */
package app.detection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import revive.app.R
import theme.AppColors

@Composable
fun PhotoMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    onTryAnotherPhoto: () -> Unit,
    onDelete: () -> Unit
) {
    // The menu is at least 250 dp wide and opens 4 dp below its anchor.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = Modifier
            .widthIn(min = 250.dp)
            .background(MaterialTheme.colors.surface)
            .clip(RoundedCornerShape(16.dp)),
        offset = DpOffset(0.dp, 4.dp)
    ) {
        // Keeps the default colors, so its icon is untinted and its label takes the style's color.
        PhotoMenuItem(
            iconRes = R.drawable.ic_try_another_photo,
            labelRes = R.string.profile_menu_try_another_photo,
            contentDescription = "try another photo",
            onClick = onTryAnotherPhoto
        )
        Divider()
        // Both the icon and the label use the delete color, which sets this destructive action
        // apart.
        PhotoMenuItem(
            iconRes = R.drawable.ic_delete,
            labelRes = R.string.profile_menu_delete,
            iconColor = AppColors.DeleteColor,
            contentDescription = "delete",
            labelColor = AppColors.DeleteColor,
            onClick = onDelete
        )
    }
}

/**
 * With the `Color.Unspecified` defaults, the icon is drawn with no tint and the text falls back to
 * its style or content color.
 */
@Composable
fun PhotoMenuItem(
    iconRes: Int,
    labelRes: Int,
    iconColor: Color = Color.Unspecified,
    contentDescription: String? = null,
    labelColor: Color = Color.Unspecified,
    onClick: () -> Unit
) {
    DropdownMenuItem(onClick = onClick) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            tint = iconColor
        )
        // The label sits 16 dp after the icon in the item's row.
        Text(
            text = stringResource(id = labelRes),
            modifier = Modifier.padding(start = 16.dp),
            color = labelColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.subtitle1
        )
    }
}
