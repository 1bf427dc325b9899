/*
 * Describes how a collection's items are obtained, as a Parcelable value: read from cache
 * (optionally falling back to remote when empty), or fetched remotely by page limit and cursor.
 */
package app.collection.cache

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CachePolicy : Parcelable {
    @Parcelize
    data class Cache(val collectionId: Long, val fetchRemoteIfEmpty: Boolean) : CachePolicy()

    @Parcelize
    data class Remotely(
        val collectionId: Long,
        val limit: Int,
        val cursor: String?,
        val isCachingEnabled: Boolean
    ) : CachePolicy() {
        /** The carousel handlers' names for the collection and the page size. */
        companion object {
            /**
             * Lets callers write CachePolicy.Remotely(categoryId, headCount, cursor, flag);
             * categoryId becomes collectionId and headCount becomes limit, in that order.
             */
            operator fun invoke(categoryId: Long, headCount: Int, cursor: String?, isCachingEnabled: Boolean) =
                Remotely(categoryId, headCount, cursor, isCachingEnabled)
        }
    }
}
