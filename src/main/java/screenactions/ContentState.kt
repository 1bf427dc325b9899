/*
 * Models the states of a carousel screen: loading, loaded content or failure. Content keeps the
 * motions together with gallery and recent photo URIs and the current selections.
 */
package screenactions

import android.net.Uri
import app.motion.CarouselMotion
import mvi.UiState

sealed class ContentState : UiState {
    object Loading : ContentState()

    /**
     * Only motions is required. A Content value can hold an error while keeping its data, whereas
     * a Failure state replaces the content.
     */
    data class Content(
        val motions: List<CarouselMotion>,
        val galleryContent: List<Uri> = emptyList(),
        val recentPhotos: List<Uri> = emptyList(),
        val selectedPhotoUri: Uri? = null,
        val selectedMotionId: Long? = null,
        val error: Throwable? = null
    ) : ContentState()

    /** Error under the name the carousel's scaffold checks. */
    sealed class Failure : ContentState() {
        abstract val exception: Throwable?
    }

    data class Error private constructor(
        val message: String,
        override val exception: Throwable?
    ) : Failure() {
        /**
         * Callers pass only the exception, and the message is fixed to a constant text.
         */
        constructor(exception: Throwable?) : this("An error occurred", exception)
    }
}
