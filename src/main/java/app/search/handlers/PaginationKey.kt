/*
 * Search paging key: the query and a cursor, null on the first page.
 */
package app.search.handlers

data class PaginationKey(val query: String, val cursor: String?)
