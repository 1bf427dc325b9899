package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.permission.renderIconButton

/** A round icon button ([renderIconButton]): the icon in [tint] on a circle of [background]. */
@Composable
fun IconButton(modifier: Modifier, background: Color, icon: Painter, tint: Color, onClick: () -> Unit) =
    renderIconButton(modifier.background(background, CircleShape), icon, tint.value.toLong(), null, onClick, currentComposer, 0, 8)
