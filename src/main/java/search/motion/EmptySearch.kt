/*
 * Tells the user that nothing matched the query. The search_empty string is formatted with the
 * query and drawn in 60% white, centred in the space it is given.
 */
package search.motion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import revive.app.R

/** Says that nothing matched [searchQuery]. */
@Composable
internal fun EmptySearch(modifier: Modifier = Modifier, searchQuery: String) {
    // The 32 dp padding keeps a long query from wrapping against the screen edges.
    Box(modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.search_empty, searchQuery), color = white600, textAlign = TextAlign.Center)
    }
}
