/*
 * Declares the suspending remote calls: one page of a collection's items from a cursor, and the
 * layout collections for an optional bucket.
 */
package remote

import app.collection.layout.LayoutCollection
import app.collection.layout.LayoutItem
import app.collection.layout.PagedResources

internal interface CollectionRemoteDataSource {

    suspend fun getLayoutCollection(
        collectionId: Long, limit: Int, cursor: String?, withSeeAll: Boolean
    ): PagedResources<LayoutItem>

    suspend fun getLayoutCollections(bucket: String?): List<LayoutCollection>
}
