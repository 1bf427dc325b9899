package app.collection2

import app.layout.model.LayoutMotionCollectionDataView
import app.motion.CarouselCollection
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

/**
 * The cached motion sections as the screens show them; the cache is warmed up from [bucket] as
 * collection starts, unless [refresh] is set.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun Flow<List<LayoutMotionCollectionDataView>>.loadCollectionsFlow(
    bucket: String,
    refresh: Boolean,
    repository: CollectionRepositoryImpl,
): Flow<List<CarouselCollection>> =
    onStart { LoadCollectionsFlowLambda(bucket, refresh, repository)() }
        .mapLatest { LoadCollectionsFlowMapper(repository)(it) }
