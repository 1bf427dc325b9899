package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui.colors.AppColors

/** An icon button under the carousel scaffold's name. */
@Composable
fun LabeledIconButton(modifier: Modifier = Modifier, icon: Painter, onClick: () -> Unit) =
    ArrowBackButton(modifier, icon, onClick)

/** A spinner in the middle of the space it is given. */
@Composable
fun LoadingIndicator() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppColors.accent)
    }
}
