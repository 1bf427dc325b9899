package app.ui.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The sheet a screen lies on: its shape, colour and content colour. */
@Composable
fun SheetSurface(modifier: Modifier, shape: Shape, color: Color, contentColor: Color, content: @Composable () -> Unit) =
    Surface(modifier, shape, color, contentColor, content = content)
