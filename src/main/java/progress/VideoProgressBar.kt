package progress

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The spinner shown while content loads. */
@Composable
fun VideoProgressBar(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier)
}
