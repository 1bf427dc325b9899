/*
 * Serves carousel collections by joining a local store, a remote source and a store that tracks
 * which motions count as new. The observing flows run on the IO dispatcher and recombine local
 * data with the new-motions stream, so the new badges are worked out again whenever either side
 * emits. The one-shot suspend calls also run on IO and return a Result. fetchPage reads from the
 * local cache or from the remote source depending on the policy, and the local path can fall back
 * to the remote one. Building an instance starts a background cleanup of outdated new-motion
 * records.
 */
package app.collection2

import app.collection.CollectionLocalDataSource
import app.collection.NewMotionsDataSource
import app.collection.cache.CachePolicy
import app.collection.layout.LayoutItem
import app.collection.layout.PagedResources
import remote.CollectionRemoteDataSource
import app.collection.repository.CollectionRepository
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import app.mapper.mapToCarouselMotion
import app.mapper.toCarouselMotion
import app.motion.CarouselCollection
import app.motion.CarouselMotion
import app.motion.CategoryInfo
import app.person.model.Person
import logging.AppLogger
import app.util.runCatchingWithContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import java.time.ZonedDateTime

class CollectionRepositoryImpl internal constructor(
    internal val localDataSource: CollectionLocalDataSource,
    internal val newMotionsDataSource: NewMotionsDataSource,
    private val remoteDataSource: CollectionRemoteDataSource,
    private val dispatchers: AppDispatchers,
    applicationScope: AppCoroutineScope
) : CollectionRepository {

    init {
        // The cleanup runs in the application scope, so it is not tied to the caller's lifetime.
        // Any Throwable is logged at debug level and dropped, so a failed cleanup does not surface
        // anywhere else.
        applicationScope.launch(dispatchers.io) {
            try {
                newMotionsDataSource.clearOutdated()
            } catch (e: Throwable) {
                AppLogger.d(e, "can't clear outdated new motions")
            }
        }
    }

    override fun loadCollection(collectionId: Long): Flow<PagedResources<CarouselMotion>> {
        // The second value is ignored and only triggers a recompute, so a change in new-motion
        // state re-emits the same entries with fresh badges; distinctUntilChanged skips
        // re-emitting an entry list equal to the previous one.
        return combine(
            localDataSource.observeEntries(collectionId).distinctUntilChanged(),
            observeNewMotionsUpdates(),
            { motions, _ -> ObserveCollectionLambda(this, collectionId)(motions) }
        ).flowOn(dispatchers.io)
    }

    override fun observeCollection(
        id: String,
        refresh: Boolean
    ): Flow<CollectionObservingData> {
        val cacheFlow = localDataSource.observeAll()
        // The refresh flag is passed on to loadCollectionsFlow, and every emission from the
        // new-motions store runs updateSectionsNewStatus again over the latest sections.
        val collectionFlow =
            cacheFlow
                .loadCollectionsFlow(
                    id,
                    refresh,
                    this
                )
                .combine(observeNewMotionsUpdates()) { collection, _ ->
                    updateSectionsNewStatus(collection)
                }
        val categoriesFlow = localDataSource.observeSummaries()
            .mapLatest { categories -> CollectionUiMapper()(categories) }
        return combine(
            collectionFlow,
            categoriesFlow,
            CombineCollectionsLambda()::invoke,
        ).flowOn(dispatchers.io)
    }

    override fun observeNewMotionsUpdates(): Flow<Unit> {
        // Each emission is reduced to Unit, so subscribers get only a change signal and not the
        // data.
        return newMotionsDataSource.observeNewMotions().map { }
    }

    override suspend fun readMotion(collectionId: Long, motionId: Long): Result<CarouselMotion?> =
        runCatchingWithContext(dispatchers.io) {
            // A null from getMotion becomes a successful Result holding null, not a failure.
            localDataSource.getMotion(collectionId, motionId)?.let {
                it.motion.toCarouselMotion(
                    it.actors
                )
            }
        }

    override suspend fun warmUp(label: String): Result<Unit> = runCatchingWithContext(dispatchers.io) {
        // The remote call comes first, so if it throws, nothing is stored. New-motion records are
        // inserted before saveAll, so if saveAll fails, those records stay while the collections
        // are not saved.
        val collections = remoteDataSource.getLayoutCollections(label)
        val newMotions =
            collections.flatMap { collection ->
                collection.items.content.filterIsInstance(LayoutItem.Motion::class.java)
            }
        newMotionsDataSource.insertNewMotions(newMotions)
        localDataSource.saveAll(collections)
    }

    override suspend fun fetchPage(cache: CachePolicy): Result<PagedResources<CarouselMotion>> =
        runCatchingWithContext(dispatchers.io) {
            when (cache) {
                is CachePolicy.Cache -> fetchCollectionFromLocal(cache)
                is CachePolicy.Remotely -> loadCollectionFromRemote(cache)
            }
        }

    suspend fun loadCollectionFromRemote(
        cache: CachePolicy.Remotely,
    ): PagedResources<CarouselMotion> {
        val existedCollection = localDataSource.loadById(cache.collectionId)
        // A collection that is not stored locally is treated as unrestricted, and this flag is
        // sent as withSeeAll.
        val isRestricted = existedCollection?.isRestricted ?: false
        val paged = remoteDataSource.getLayoutCollection(
            collectionId = cache.collectionId,
            limit = cache.limit,
            cursor = cache.cursor,
            withSeeAll = isRestricted,
        )
        val cursor = paged.cursor
        val newMotions =
            paged.content.filterIsInstance(LayoutItem.Motion::class.java)
        // New-motion records are inserted whether or not caching is enabled.
        newMotionsDataSource.insertNewMotions(newMotions)
        // An empty page leaves the stored items and cursor as they are. Otherwise the items are
        // replaced first and then the cursor is moved to this page's cursor.
        if (cache.isCachingEnabled && newMotions.isNotEmpty()) {
            localDataSource.replaceItems(
                collectionId = cache.collectionId,
                motions = newMotions,
            )
            localDataSource.updateCursor(
                collectionId = cache.collectionId,
                cursor = cursor
            )
        }
        val time = ZonedDateTime.now()
        // Empty subtitle example: title "A" and subtitle "" give subtitle "A" with a fixed literal
        // title. Title "A" and subtitle "B" stay "A" and "B". isNew is true only when publishedAt
        // is after now minus one day: a motion published 23 hours ago is new, and one published 25
        // hours ago is not. isFavourite is always false here.
        val result: List<CarouselMotion> = newMotions.map {
            CarouselMotion(
                id = it.id,
                collectionId = it.collectionId,
                previewUrl = it.previewUrl,
                videoUrl = it.videoUrl,
                subtitle = it.subtitle.ifEmpty { it.title },
                title = it.subtitle.takeIf { subtitle -> subtitle.isEmpty() }
                    ?.let { "Memology" } ?: it.title,
                actors = it.actors.map { preview ->
                    Person(
                        personId = preview.id,
                        previewUrl = preview.previewUrl,
                    )
                },
                isPro = it.isPro,
                isFavourite = false,
                isNew = time.minusDays(1).isBefore(it.publishedAt),
                publishedAt = it.publishedAt,
            )
        }

        return PagedResources(
            content = result,
            cursor = paged.cursor
        )
    }

    override suspend fun getCategory(id: Long): CategoryInfo? {
        // Returns null when the collection is not stored. withSeeAll is exposed as layoutType and
        // isRestricted as isPro.
        return localDataSource.loadById(id)?.let {
            CategoryInfo(
                id = it.id,
                title = it.title,
                sortIndex = it.sortIndex,
                layoutType = it.withSeeAll,
                cursor = it.cursor,
                isPro = it.isRestricted,
            )
        }
    }

    override suspend fun markAsSeen(motion: CarouselMotion) {
        newMotionsDataSource.markAsSeen(motion)
    }

    override suspend fun updateNewStatus(motions: List<CarouselMotion>): List<CarouselMotion> {
        return newMotionsDataSource.updateNewStatus(motions)
    }

    private suspend fun fetchCollectionFromLocal(
        cache: CachePolicy.Cache,
    ): PagedResources<CarouselMotion> {
        val entry = localDataSource.getById(cache.collectionId)
        val collection = entry?.layoutCollection
        // A missing entry gives an empty list, which can trigger the remote fallback below.
        val newMotionEntries = entry?.motionDataViews.orEmpty()

        // Nothing cached locally: fall back to the first remote page
        return if (newMotionEntries.isEmpty() && cache.fetchRemoteIfEmpty) {
            // The remote request reuses the stored cursor when one exists, with a page size of 20.
            // Caching is on only if a collection row already exists locally.
            loadCollectionFromRemote(
                cache = CachePolicy.Remotely(
                    collectionId = cache.collectionId,
                    limit = 20,
                    cursor = collection?.cursor,
                    isCachingEnabled = collection != null,
                )
            )
        } else {
            val comparator = CollectionOrderComparator()
            // Cached entries are ordered by CollectionOrderComparator before mapping, and their
            // new status then comes from the new-motions store.
            val sorted = newMotionEntries.sortedWith(comparator).map { mapToCarouselMotion(it, false) }
            val cursor = collection?.cursor
            val motions = newMotionsDataSource.updateNewStatus(sorted)
            PagedResources(motions, cursor)
        }
    }

    /** The sections again, with the "new" badges of their motions as now stored. */
    private suspend fun updateSectionsNewStatus(collections: List<CarouselCollection>): List<CarouselCollection> =
        collections.map { collection ->
            val motions = newMotionsDataSource.updateNewStatus(collection.motions.filterIsInstance<CarouselMotion>())
            // filterIsInstance keeps only CarouselMotion items, so any other item types are
            // dropped from the copied section. hasNew is true when at least one remaining motion
            // is new.
            collection.copy(motions = motions, hasNew = motions.any { it.isNew })
        }
}
