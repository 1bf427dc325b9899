package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** An icon button under the carousel scaffold's name. */
@Composable
fun LabeledIconButton(modifier: Modifier = Modifier, icon: Painter, onClick: () -> Unit) =
    PainterIconButton(modifier, icon, onClick)
