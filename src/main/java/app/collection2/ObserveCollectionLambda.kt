/*
 * Builds one page of carousel motions for a single collection from its motion views. Views are
 * sorted by sortIndex and mapped to CarouselMotion, with their actors as Person entries. The list
 * then goes through the repository's new-status update, and the collection's stored cursor is
 * attached so the caller can page further.
 */
package app.collection2

import app.collection.layout.PagedResources
import app.layout.model.MotionDataView
import app.motion.CarouselMotion
import app.person.model.Person

class ObserveCollectionLambda(
    private val repository: CollectionRepositoryImpl,
    private val collectionId: Long,
) {

    suspend operator fun invoke(result: List<MotionDataView>) : PagedResources<CarouselMotion> {
        val items = result
            .sortedWith(ObserveOrderComparator())
            .map { item ->
                val displaySubtitle = item.motion.subtitle.ifEmpty {
                    item.motion.title
                }
                val displayTitle = when {
                    item.motion.subtitle.isEmpty() -> "Memology"
                    else -> item.motion.title
                }
                CarouselMotion(
                    id = item.motion.id,
                    collectionId = item.motion.collectionId,
                    previewUrl = item.motion.previewUrl,
                    videoUrl = item.motion.videoUrl,
                    subtitle = displaySubtitle,
                    title = displayTitle,
                    actors = item.actors.map {
                        Person(
                            it.id,
                            it.previewUrl
                        )
                    },
                    isFavourite = item.motion.isFavourite,
                    isPro = item.motion.isPro,
                    publishedAt = item.motion.publishedAt
                )
            }
        val updatedMotions = repository.newMotionsDataSource.updateNewStatus(items)
        val cursorResult = repository.localDataSource.getCursor(collectionId)
        return PagedResources(
            content = updatedMotions,
            cursor = cursorResult
        )
    }
    private class ObserveOrderComparator : Comparator<MotionDataView> {
        override fun compare(o1: MotionDataView, o2: MotionDataView): Int {
            return compareValues(o1.motion.sortIndex, o2.motion.sortIndex)
        }

    }
}
