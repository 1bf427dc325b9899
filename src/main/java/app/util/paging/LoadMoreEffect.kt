package app.util.paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/** Asks for more once the current page comes within [pageSize] pages of the end. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerState.LoadMoreEffect(pageSize: Int, onLoadMore: () -> Unit) {
    LaunchedEffect(this) {
        snapshotFlow { pageCount > 0 && currentPage >= pageCount - pageSize }
            .distinctUntilChanged()
            .filter { it }
            .collect { onLoadMore() }
    }
}
