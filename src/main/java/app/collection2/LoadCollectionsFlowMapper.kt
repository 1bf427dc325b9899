/*
 * Maps layout motion collections to carousel collections one for one, in input order. For each
 * collection, its motion views are sorted by sortIndex and converted with toCarouselMotion(false).
 * The result is then passed through the repository's new-motions source, whose output becomes the
 * row's motions and sets hasNew when any item is new.
 */
package app.collection2

import app.layout.model.LayoutMotionCollectionDataView
import app.mapper.toCarouselMotion
import logging.AppLogger
import app.layout.model.MotionDataView
import app.motion.CarouselCollection

class LoadCollectionsFlowMapper(
    private val repository: CollectionRepositoryImpl
) {

    suspend operator fun invoke(collections: List<LayoutMotionCollectionDataView>): List<CarouselCollection> {
        AppLogger.log("thread name mapLatest: ${Thread.currentThread().name}")
        return collections.map { collection ->
            val sortedViews = collection.motionDataViews.sortedWith(
                MapLatestOrderComparator(),
            )
            val motions = sortedViews.map { it.toCarouselMotion(false) }
            val updatedMotions = repository.newMotionsDataSource.updateNewStatus(motions)
            val sec = collection.layoutCollection
            val hasNew: Boolean = updatedMotions.any { it.isNew }
            CarouselCollection(
                id = sec.id,
                title = sec.title,
                sortIndex = sec.sortIndex,
                motions = updatedMotions,
                withSeeAll = sec.withSeeAll,
                isLocked = sec.audience.ordinal == 3,
                cursor = sec.cursor,
                hasNew = hasNew
            )
        }
    }

    class MapLatestOrderComparator : Comparator<MotionDataView> {
        override fun compare(o1: MotionDataView, o2: MotionDataView): Int {
            return compareValues(o1.motion.sortIndex, o2.motion.sortIndex)
        }
    }


}
