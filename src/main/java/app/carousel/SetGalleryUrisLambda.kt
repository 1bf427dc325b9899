/*
 * State reducer that appends newly found gallery uris and replaces the recent photos list. Any
 * non-Content state becomes a new Content state.
 */
package app.carousel

import android.net.Uri
import screenactions.ContentState

class SetGalleryUrisLambda(
    val addedUris: List<Uri>,
    val selectedUris: List<Uri>
) : Function1<ContentState, ContentState> {
    override fun invoke(state: ContentState): ContentState {
        return when {
            (state is ContentState.Content) -> {
                (state.copy(
                    galleryContent = (state.galleryContent + addedUris),
                    recentPhotos = selectedUris,
                    motions = (state.motions),
                    selectedMotionId = (state.selectedMotionId),
                    error = (state.error)
                ))
            }

            else -> {
                // From Loading or Failure the gallery starts with only the added uris and motions
                // start empty.
                ContentState.Content(
                    galleryContent = addedUris,
                    recentPhotos = selectedUris,
                    motions = emptyList()
                )
            }
        }
    }
}
