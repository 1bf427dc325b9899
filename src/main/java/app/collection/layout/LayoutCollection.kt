/*
 * Holds one titled collection, one page of its items, and its own cursor.
 */
package app.collection.layout

internal data class LayoutCollection(
    val id: Long,
    val title: String,
    val items: PagedResources<LayoutItem>,
    val audience: Int,
    val withSeeAll: Boolean,
    val cursor: String?
)
