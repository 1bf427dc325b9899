/*
 * Turns layout cover sections into carousel collections for the UI. Sections with no covers are
 * dropped, and the rest keep their input order. Each section's covers are sorted ascending by
 * sortIndex before they become CarouselCover items. Cursor is always null and hasNew is always
 * false, so these rows carry no paging or new-content state.
 */
package app.collection2

import app.layout.model.LayoutCoverCollectionDataView
import app.motion.CarouselCollection
import app.motion.CarouselCover
import entity.CoverEntity

class CollectionUiMapper {

    suspend operator fun invoke(data: List<LayoutCoverCollectionDataView>): List<CarouselCollection> {
        return data.filter { it.collections.isNotEmpty() }.map { section ->
            val collection = section.layoutCollection
            CarouselCollection(
                id = collection.id,
                title = collection.title,
                sortIndex = collection.sortIndex,
                motions = section.collections.sortedWith(
                    MotionOrderComparator()
                ).map {
                    CarouselCover(
                        it.id,
                        it.collectionId,
                        it.title,
                        it.previewUrl,
                        it.subtitle,
                        it.audience.ordinal
                    )
                },
                withSeeAll = collection.withSeeAll,
                isLocked = collection.isRestricted,
                cursor = null,
                hasNew = false
            )
        }
    }

    /**
     * Covers with equal sortIndex keep their original relative order because sortedWith is stable.
     */
    private class MotionOrderComparator : Comparator<CoverEntity> {
        override fun compare(o1: CoverEntity, o2: CoverEntity): Int {
            return compareValues(o1.sortIndex, o2.sortIndex)
        }

    }

}
