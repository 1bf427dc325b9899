/*
 * Supplies the default try-again button label: the localized action_try_again string, padded 8dp,
 * in the theme's subtitle1 style.
 */
package app.home.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import revive.app.R

/**
 * The RowScope receiver matches the content slot of a Material Button, though the body uses no
 * Row-specific modifiers.
 */
val TryAgainButtonContent: @Composable RowScope.() -> Unit = {
    val modifier = Modifier.padding(8.dp)
    val textStyle = MaterialTheme.typography.subtitle1
    Text(
        stringResource(
            R.string.action_try_again
        ),
        modifier,
        style = textStyle
    )
}
