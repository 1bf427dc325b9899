package paging

import app.collection.layout.PagedResources

/**
 * Loads a list page by page: each [loadNext] fetches the page after [currentKey] and moves the key
 * on to the one [nextKey] reads from that page. A load already running makes [loadNext] a no-op; a
 * failed fetch leaves the key as it was and goes to [onError].
 */
class Paginator<Key, Item>(
    initialValue: Key?,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val fetch: suspend (Key?) -> Result<PagedResources<Item>>,
    private val nextKey: suspend (Key?, PagedResources<Item>) -> Key?,
    private val onError: suspend (Throwable) -> Unit,
    private val onSuccess: suspend (PagedResources<Item>, Key?) -> Unit,
) {
    var currentKey: Key? = initialValue
        private set

    private var isLoading = false

    suspend fun loadNext() {
        if (isLoading) return
        isLoading = true
        onLoadingChanged(true)
        val result = fetch(currentKey)
        isLoading = false
        onLoadingChanged(false)
        val page = result.getOrElse { return onError(it) }
        currentKey = nextKey(currentKey, page)
        onSuccess(page, currentKey)
    }
}
