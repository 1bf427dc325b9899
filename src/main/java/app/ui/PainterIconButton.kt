/*
 * Puts a painter inside a standard icon button, so the whole touch target calls onClick; the icon
 * has no content description.
 */
package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** An icon button: [painter] in its own colours. */
@Composable
fun PainterIconButton(modifier: Modifier = Modifier, painter: Painter, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        // Color.Unspecified makes Icon apply no tint, which leaves multicoloured drawables intact.
        Icon(painter = painter, contentDescription = null, tint = Color.Unspecified)
    }
}
