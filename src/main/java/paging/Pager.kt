package paging

import app.collection.layout.PagedResources
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** How a [Pager] pages: a page shorter than [pageSize] is the last one. */
open class PagingConfig(val pageSize: Int)

/**
 * Pages through results by key: [loadNextPage] loads the page at [currentKey] ([pageLoader]),
 * merges it into the items loaded so far ([merge]), hands them on ([onItemsLoaded]) and
 * moves to the next key ([pageKeyProvider]); a null key means there is no further page.
 */
class Pager<K : Any, V>(
    initialKey: K,
    private val config: PagingConfig,
    private val pageLoader: suspend (K) -> Result<PagedResources<V>>,
    private val merge: (List<V>, List<V>) -> List<V>,
    private val pageKeyProvider: (K, PagedResources<V>) -> K?,
    private val onItemsLoaded: (List<V>) -> Unit,
) {
    var currentKey: K? = initialKey
        private set
    private var items: List<V> = emptyList()
    private val mutex = Mutex()

    suspend fun loadNextPage() = mutex.withLock {
        val key = currentKey ?: return@withLock
        pageLoader(key).onSuccess { page ->
            items = merge(items, page.content)
            currentKey = if (page.content.size < config.pageSize) null else pageKeyProvider(key, page)
            onItemsLoaded(items)
        }
    }
}
