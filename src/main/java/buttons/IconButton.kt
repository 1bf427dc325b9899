package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** A round icon button: the icon in [tint] on a circle of [background]. */
@Composable
fun IconButton(modifier: Modifier, background: Color, icon: Painter, tint: Color, onClick: () -> Unit) {
    androidx.compose.material.IconButton(onClick = onClick, modifier = modifier.background(background, CircleShape)) {
        Icon(painter = icon, contentDescription = null, tint = tint)
    }
}
