/*
 * Lays out an empty-content page as one centred column: icon, title, description and an action
 * button, spaced 16dp apart and inset 32dp, with the button's click passed straight to
 * onActionClick.
 */
package app.ui.empty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppColors

/** An empty page: its icon, title and description, and a button that leads on. */
@Composable
fun NoData(
    modifier: Modifier,
    title: String,
    description: String,
    icon: Painter,
    actionName: String,
    onActionClick: () -> Unit,
) {
    // Padding is added after the caller's modifier, so it sits inside whatever size or background
    // the caller set; CenterVertically groups the items in the middle of the column's height.
    Column(
        modifier.padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = null, Modifier.size(48.dp))
        Text(title, style = MaterialTheme.typography.h5, textAlign = TextAlign.Center)
        Text(description, color = AppColors.secondaryText, textAlign = TextAlign.Center)
        Button(onClick = onActionClick) { Text(actionName) }
    }
}
