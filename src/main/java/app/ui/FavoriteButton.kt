/*
 * Draws a heart toggle in the app's button colour, filled or outlined according to isSelected. The
 * caller owns that state and decides what a tap changes.
 */
package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppColors

/** A heart, filled while [isSelected]; a tap toggles it. */
@Composable
fun FavoriteButton(isSelected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The new checked value is dropped and onClick takes no argument, so the caller has to flip
    // isSelected itself.
    IconToggleButton(checked = isSelected, onCheckedChange = { onClick() }, modifier = modifier) {
        Icon(
            if (isSelected) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            contentDescription = null,
            tint = AppColors.buttonContent,
        )
    }
}
