/*
 * State reducer that replaces the motion list, keeping all other fields of an existing Content
 * state or starting a fresh Content state.
 */
package app.carousel

import app.motion.CarouselMotion
import screenactions.ContentState

class SetCollectionItemsLambda(
    val items: List<CarouselMotion>
) : Function1<ContentState, ContentState> {
    /**
     * A Content state with three gallery uris keeps them and only swaps motions; a Loading or
     * Failure state becomes Content with just these motions, other fields at their defaults.
     */
    override fun invoke(state: ContentState): ContentState {
        return when {
            (state is ContentState.Content) -> {
                (state.copy(
                    galleryContent = (state.galleryContent),
                    recentPhotos = (state.recentPhotos),
                    motions = items,
                    selectedMotionId = (state.selectedMotionId),
                    error = (state.error)
                ))
            }

            else -> {
                ContentState.Content(
                    motions = items
                )
            }
        }
    }
}
