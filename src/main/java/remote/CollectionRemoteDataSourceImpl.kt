/*
 * Fetches layout data from the remote layout service over the given channel and maps the replies
 * into app models. Each method builds a protobuf request and makes a new async stub on the shared
 * channel for each call. It then suspends until the matching observer resumes the coroutine with
 * the first response or an error. Items in the reply go through toLayoutItem, items it cannot map
 * are dropped, and the byte cursor is turned back into a UTF-8 string.
 */
package remote

import com.google.protobuf.ByteString
import feed.v2.Layout
import feed.v2.LayoutServiceGrpc
import grpc.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import mapping.toAudience
import mapping.toLayoutItem
import app.collection.layout.LayoutCollection
import app.collection.layout.LayoutItem
import app.collection.layout.PagedResources

internal class CollectionRemoteDataSourceImpl(private val channel: Channel) :
    CollectionRemoteDataSource {

    override suspend fun getLayoutCollection(
        collectionId: Long,
        limit: Int,
        cursor: String?,
        withSeeAll: Boolean
    ): PagedResources<LayoutItem> {
        val request = Layout.GetLayoutCollectionRequest.newBuilder()
            .apply {
                // A null cursor leaves the field unset; otherwise the string is sent as its UTF-8
                // bytes.
                if (cursor != null) {
                    setCursor(ByteString.copyFromUtf8(cursor))
                }
            }
            .setId(collectionId)
            .setLimit(limit)
            .build()

        // An error reported by the call is thrown from this suspension point to the caller.
        val response = suspendCancellableCoroutine<Layout.GetLayoutCollectionResponse> { continuation ->
            LayoutServiceGrpc.newStub(channel)
                .getLayoutCollection(request, LayoutCollectionObserver(continuation))
        }

        // Items that toLayoutItem maps to null are dropped, so content may hold fewer than limit
        // entries.
        return PagedResources(
            content = response.itemsList.mapNotNull { it.toLayoutItem(collectionId, withSeeAll) },
            cursor = response.cursor.toStringUtf8()
        )
    }

    override suspend fun getLayoutCollections(bucket: String?): List<LayoutCollection> {
        val request = Layout.GetMainLayoutRequest.newBuilder()
            .apply {
                // A null bucket leaves the field unset.
                if (bucket != null) setBucket(bucket)
            }
            .build()

        val response = suspendCancellableCoroutine<Layout.GetMainLayoutResponse> { continuation ->
            LayoutServiceGrpc.newStub(channel)
                .getMainLayout(request, MainLayoutObserver(continuation))
        }

        return response.sectionsList.mapNotNull { section ->
            val audience = section.audience.toAudience()

            // if collection items is empty return null
            val collection = section.collection

            if (collection.itemsList.isEmpty()) return@mapNotNull null

            LayoutCollection(
                id = collection.id,
                title = collection.title,
                items = PagedResources(
                    content = collection.itemsList.mapNotNull {
                        // Each item's see-all flag comes from the section's audience value, not
                        // from collection.withSeeAll.
                        it.toLayoutItem(collection.id, audience == 3)
                    },
                    cursor = collection.cursor.toStringUtf8()
                ),
                audience = audience,
                withSeeAll = collection.withSeeAll,
                cursor = collection.cursor.toStringUtf8()
            )
        }
    }
}
