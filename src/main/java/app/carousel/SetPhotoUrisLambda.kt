/*
 * State reducer that sets the recent photos on a captured Content snapshot rather than on the
 * state it receives.
 */
package app.carousel

import android.net.Uri
import screenactions.ContentState

class SetPhotoUrisLambda(
    val photoState: ContentState.Content,
    val uris: List<Uri>
) : Function1<ContentState, ContentState> {
    override fun invoke(state: ContentState): ContentState {
        // The incoming state is ignored, so any change made after photoState was captured, such as
        // new motions, is replaced by the snapshot's values.
        return (photoState.copy(
            galleryContent = (photoState.galleryContent),
            recentPhotos = uris,
            motions = (photoState.motions),
            selectedMotionId = (photoState.selectedMotionId),
            error = (photoState.error)
        ))
    }
}
