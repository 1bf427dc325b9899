package paging

/**
 * One page of search results: how many came back, the items, and the cursor of the next page.
 */
data class RemoteSearchResponse<T>(
    val size: Int,
    val results: List<T>,
    val nextCursor: String?
)
