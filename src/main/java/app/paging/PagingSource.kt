/*
 * Contract to expose paging state and fetch a page by offset and limit.
 */
package app.paging

interface PagingSource {
    fun getState(): Any?
    suspend fun fetchPage(
        offset: Long,
        limit: Long,
        isNewQuery: Boolean
    ): Result<Unit>
}
