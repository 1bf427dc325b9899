package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import buttons.IconButton
import revive.app.R

/** A round close button. */
@Composable
fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(modifier, Color.Black.copy(alpha = 0.08f), painterResource(R.drawable.ic_close_24), Color.Black, onClick)
}
