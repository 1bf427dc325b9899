/*
 * Lists the events the UI sends to the carousel screen logic. They cover entering and leaving the
 * screen, paging and refreshing, motion focus and playback, favourites, permission results, photo
 * capture and photo selection, and analytics forwarding.
 */
package screenactions

import android.net.Uri
import app.motion.CarouselMotion
import mvi.UiEvent
import carousel.CarouselAnalyticsEvent
import carousel.CarouselDisplayStrategy
import carousel.PermissionType
import photos.PhotoSource

sealed interface ScreenEvent : UiEvent {
    /**
     * Sent on entry, carrying the display strategy the screen should use.
     */
    data class EnterScreen(val displayStrategy: CarouselDisplayStrategy) : ScreenEvent

    object Back : ScreenEvent

    object Refresh : ScreenEvent

    data class MotionFocused(val motion: CarouselMotion) : ScreenEvent

    object Cancel : ScreenEvent

    object LoadNextPage : ScreenEvent

    object RefreshRecentPhotos : ScreenEvent

    object GalleryPermissionPopupShown : ScreenEvent

    object NativeGalleryClick : ScreenEvent

    data class AnalyticsEvent(val event: CarouselAnalyticsEvent) : ScreenEvent

    data class SubscriptionScreenClose(val didUserSubscribe: Boolean) : ScreenEvent

    /**
     * The desired favourite state travels with the motion, so handlers set that state rather than
     * flip the current one.
     */
    data class ToggleFavourite(
        val motion: CarouselMotion,
        val isFavourite: Boolean,
    ) : ScreenEvent

    data class ToggleIsPlaying(val motion: CarouselMotion) : ScreenEvent

    /**
     * Reports the outcome of a permission request, and PermissionType tells apart the permission
     * that was asked for.
     */
    data class OnPermissionResult(
        val permission: PermissionType,
        val isGranted: Boolean
    ) : ScreenEvent

    /**
     * Carries whether the camera permission is already granted, so the handler can choose between
     * opening the camera and requesting the permission.
     */
    data class TakePhotoClick(val isCameraPermissionsGranted: Boolean) : ScreenEvent

    /**
     * The uri may be null, and the source records where the photo came from.
     */
    data class PhotoSelected(
        val uri: Uri?,
        val source: PhotoSource
    ) : ScreenEvent
}
