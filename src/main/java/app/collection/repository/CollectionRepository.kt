package app.collection.repository

import app.collection.cache.CachePolicy
import app.collection.layout.PagedResources
import app.collection2.CollectionObservingData
import app.motion.CarouselMotion
import app.motion.CategoryInfo
import kotlinx.coroutines.flow.Flow

/**
 * The motions and collections every screen shows: cached locally, fetched from the backend, with
 * their "new" badges.
 */
interface CollectionRepository {
    /** One collection's cached motions, sorted, with their "new" badges and the next-page cursor. */
    fun loadCollection(collectionId: Long): Flow<PagedResources<CarouselMotion>>

    /** The home sections of [id], warmed up first unless [refresh] is set. */
    fun observeCollection(id: String, refresh: Boolean): Flow<CollectionObservingData>

    /** Emits whenever the "new" badges change. */
    fun observeNewMotionsUpdates(): Flow<Unit>

    suspend fun readMotion(collectionId: Long, motionId: Long): Result<CarouselMotion?>

    /** Fetches the main layout of [label] and replaces the cache with it. */
    suspend fun warmUp(label: String): Result<Unit>

    /** One page, from the cache or the backend as [cache] says. */
    suspend fun fetchPage(cache: CachePolicy): Result<PagedResources<CarouselMotion>>

    suspend fun getCategory(id: Long): CategoryInfo?

    /** Marks [motion] as seen. */
    suspend fun markAsSeen(motion: CarouselMotion)

    /** Returns [motions] with their "new" badges as stored. */
    suspend fun updateNewStatus(motions: List<CarouselMotion>): List<CarouselMotion>

    /** Collection [id] under the name the carousel's paywall check calls. */
    suspend fun getMotion(id: Long): CategoryInfo? = getCategory(id)
}
