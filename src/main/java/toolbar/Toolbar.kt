package toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A top bar over scrolling content: [title] at the start, [actions] at the end. Its background
 * fades in as [collapseFraction] goes from 0 (content at its top) to 1 (scrolled away).
 */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    collapseFraction: () -> Float,
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor.copy(alpha = backgroundColor.alpha * collapseFraction().coerceIn(0f, 1f)))
            .statusBarsPadding()
            .height(64.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.weight(1f)) { title() }
        actions()
    }
}
