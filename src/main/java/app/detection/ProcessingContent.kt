/*
 * Lays out the processing overlay. An optional close button sits at the top, and a full-size
 * column inside the system bar insets pushes a progress bar and the given text toward the bottom
 * of the screen.
 */
package app.detection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.CloseButton

@Composable
fun ProcessingContent(
    visible: Boolean,
    onClose: () -> Unit,
    text: String,
) {
    // The close button is composed only when visible is true, so otherwise onClose cannot be
    // triggered from this overlay.
    if (visible) {
        CloseButton(Modifier.statusBarsPadding().padding(16.dp), onClose)
    }
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        // Takes all the free height above the bar, so the spinner and text end up near the bottom
        // with 26 dp of space below them.
        Spacer(Modifier.weight(1f))
        Spinner(8f, Modifier.padding(horizontal = 40.dp).align(Alignment.CenterHorizontally))
        Spacer(Modifier.size(16.dp))
        androidx.compose.material.Text(
            text,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.subtitle1,
        )
        Spacer(Modifier.size(26.dp))
    }
}
