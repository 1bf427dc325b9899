/*
 * Loads the gallery and recent photos and pushes each combined result into the view model state.
 * It stops on any failure except cancellation, logging and reporting that failure.
 */
package app.carousel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import logging.ErrorLogger
import revive.app.feature.carousel.presentation.CarouselViewModel

/**
 * With photo access, gallery items come from face detection; otherwise galleryRepository supplies
 * them.
 */
suspend fun loadGalleryImages(model: CarouselViewModel) {
    try {
        // The recent photos are loaded once and wrapped as a one-value flow, so every new gallery
        // emission is paired with that same list; each pair is appended via SetGalleryUrisLambda.
        combine(
            flow = when {
                (model.galleryConfig.hasAccess()) ->
                    model.faceDetection.detectFaceFlow()

                else ->
                    model.galleryRepository.loadGalleryImages()
            },
            flow2 = flowOf(model.galleryRepository.loadRecentPhotos()),
            transform = { galleryUris, selectedUris ->
                galleryUris to selectedUris
            }
        ).collect { (galleryUris, selectedUris) ->
            model.setState(SetGalleryUrisLambda(addedUris = galleryUris, selectedUris = selectedUris))
        }
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so coroutine cancellation propagates rather than being reported
        // as a gallery error.
        if (throwable is CancellationException) throw throwable
        ErrorLogger.logCrashlytics(throwable)
        // On other failures the state keeps whatever was already applied, and the error message,
        // which may be null, goes to analytics.
        model.analytics.callSystem(
            eventType = "user_gallery_error",
            errorType = "app_error",
            errorData = throwable.message,
            contentType = "animation"
        )
    }
}
