package paging

/**
 * Loads one page after another from a key: [loadPage] requests the page at [cursor] and moves
 * [cursor] to the key [getNextKey] gives for it. A page is requested only while none is loading.
 */
class Paginator<Key, Page>(
    initialKey: Key,
    private val onLoadingStateChanged: (Boolean) -> Unit,
    private val onRequest: suspend (Key) -> Result<Page>,
    private val getNextKey: (Key, Page) -> Key,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (Key, Page) -> Unit,
) {
    var cursor: Key = initialKey
        private set
    private var isLoading = false

    suspend fun loadPage() {
        if (isLoading) return
        isLoading = true
        onLoadingStateChanged(true)
        val key = cursor
        val result = onRequest(key)
        isLoading = false
        onLoadingStateChanged(false)
        result.onSuccess { page ->
            cursor = getNextKey(key, page)
            onSuccess(key, page)
        }.onFailure(onError)
    }
}
