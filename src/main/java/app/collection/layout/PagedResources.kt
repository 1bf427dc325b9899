/*
 * Holds one page of results with an optional, nullable cursor for paging.
 */
package app.collection.layout

data class PagedResources<T>(
    val content: List<T>,
    val cursor: String?
)
