/*
 * Loads the processed result for one image URI through the view model and turns it into analytics,
 * an action, a state change or an error effect. On success it marks the first detected person as
 * selected and logs a content-add event. It then either sends an animate action or installs a
 * preview state. On failure it maps the throwable to a ReviveError, logs an error event and emits
 * an error-dialog effect. The job keeps no state of its own, and run must be called from a
 * coroutine.
 */
package animate

import android.net.Uri
import app.analytics.ReviveAnalytics
import util.toEventParams
import app.motion.CarouselMotion
import app.person.model.Person
import app.share.ui.ShareAction
import app.share.ui.ShareEffect
import app.share.ui.ShareState
import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import media2.ImageProcessingResult
import revive.app.feature.animate.presentation.AnimateViewModel
import revive.app.feature.core.data.model.error.ReviveError

internal class AddImageJob(
    private val viewModel: AnimateViewModel,
    private val imageUri: Uri,
) {

    /**
     * Defers building the dialog effect until the view model invokes it, so the error is only
     * wrapped here.
     */
    class AddImageErrorEvent(private val error: ReviveError) : () -> ShareEffect {
        override fun invoke(): ShareEffect = ShareEffect.ShowErrorDialog(error)
    }

    class AddImageStateUpdate(
        private val processingResult: ImageProcessingResult,
        private val actors: Map<String, Person>?,
        private val motion: CarouselMotion,
    ) : (ShareState) -> ShareState {
        /**
         * Ignores the incoming state and always yields a Preview; with 2 motion actors
         * hasMultipleActors is true, with 1 it is false.
         */
        override fun invoke(state: ShareState): ShareState =
            ShareState.Preview(
                processingResult = processingResult.copy(previewActors = actors),
                hasMultipleActors = motion.actors.size > 1,
            )
    }

    suspend fun run() {
        // A failed Result returns early, so the getOrThrow below only runs on success and cannot
        // throw.
        val result = viewModel.imageProcessingRepository.fetch(imageUri)

        if (result.isFailure) {
            handleFailure(result.exceptionOrNull())
            return
        }

        val processingResult = result.getOrThrow()

        // The first detected person starts out selected.
        processingResult.persons.firstOrNull()?.isSelected = true

        val category = viewModel.collectionRepository.getCategory(viewModel.screenArgs.collectionId)
        val motion = viewModel.getMotion()
        val analyticsMotion = MotionAnalyticProperty(motion)
        // A collection id with no matching category leaves both category fields of the event null.
        val analyticsCategory = if (category != null) CategoryAnalyticProperty(category) else null
        val searchQuery = viewModel.screenArgs.searchQuery

        val analytics = viewModel.analytics
        val trackerList = analytics.tracker.extendedTrackers
        val sessionData = analytics.session

        // The content_hash parameter repeats the motion id.
        trackerList.logEvent(
            name = "user_content_add_success",
            params = mapOf(
                "session_id" to sessionData.sessionId,
                "content_type" to "animation",
                "content_source" to sessionData.contentSource.analyticsName,
                "user_content_source" to sessionData.userContentSource?.label,
                "content_id" to analyticsMotion.id,
                "content_title" to analyticsMotion.title,
                "content_hash" to analyticsMotion.id,
                "content_category_id" to analyticsCategory?.id,
                "content_category_title" to analyticsCategory?.title,
                "content_search_query" to searchQuery,

                "content_labels" to analytics.toContentTags(analyticsMotion, analyticsCategory)
            ).toEventParams(),
        )
        // A single person is animated right away; several persons need a selection first.
        if (processingResult.persons.size == 1) {
            // The return skips the preview update; a list of zero persons does not match here and
            // goes on to the preview path with an empty list.
            viewModel.sendEvent(ShareAction.PerformAnimate(processingResult))
            return
        }
        // The resulting actor map is passed into the reducer, which copies it into the processing
        // result.
        val previewActors = viewModel.getPreviewActors(processingResult.persons, null)
        viewModel.setState(
            AddImageStateUpdate(
                processingResult = processingResult,
                actors = previewActors,
                motion = motion,
            ),
        )
    }

    private suspend fun handleFailure(throwable: Throwable?) {
        // Both a null throwable and any non-ReviveError throwable become a GeneralError.
        val reviveError = throwable as? ReviveError ?: ReviveError.GeneralError()
        val motion = viewModel.getMotion()
        val analytics = viewModel.analytics
        // Only no-face and NSFW errors get their own named events; every other error goes to the
        // general error log.
        when (reviveError) {
            is ReviveError.NoFaceDetectedError -> logFailureEvent(analytics, "error_no_faces_detected", motion)
            is ReviveError.NotSafeForWorkContentDetected -> logFailureEvent(analytics, "error_nsfw_detected", motion)
            else -> analytics.logErrorGeneral(reviveError)
        }

        // The effect is emitted after logging, for every failure case.
        viewModel.emitEffect(AddImageErrorEvent(reviveError))
    }

    /**
     * Unlike the success event, this reports feature_source instead of content_source and reads id
     * and title from the motion directly.
     */
    private fun logFailureEvent(analytics: ReviveAnalytics, eventName: String, motion: CarouselMotion) {
        val session = analytics.session
        analytics.tracker.extendedTrackers.logEvent(
            name = eventName,
            params = mapOf(
                "session_id" to session.sessionId,
                "feature_source" to session.featureSource.analyticsName,
                "user_content_source" to session.userContentSource?.label,

                "content_id" to motion.id,
                "content_title" to motion.title,
                "content_hash" to motion.id,
                "content_type" to "animation",
                "content_search_query" to viewModel.screenArgs.searchQuery,
            ).toEventParams(),
        )
    }
}
