/*
 * Runs one animate request for an already processed image and reports the outcome through
 * AnimateViewModel, which holds every repository, flag and bit of screen state the job uses. It
 * first shows a progress state, which may carry an ad. While the ad-wait coroutine runs, it works
 * out the motion actors, calls the animate or animate-v2 endpoint, and waits for the ad before
 * leaving the progress state. It then either tracks the error and shows an error dialog, or fires
 * a success event, bumps a stored counter and publishes the result state.
 */
package animate

import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import media.output.AnimatedContent
import media.output.Output
import app.person.model.Person
import media2.ImageProcessingResult
import revive.app.feature.animate.presentation.AnimateViewModel
import revive.app.feature.core.data.model.error.ReviveError
import app.share.ui.ShareEffect
import app.share.ui.ShareState
import shareoptions.ShareOption

class AnimateJob(
    private val viewModel: AnimateViewModel,
    private val request: ImageProcessingResult
) {
    /**
     * The scope passed in should outlive this call, because the ad-wait job is launched in it and
     * joined later in this method.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        val showRate = viewModel.shouldShowRateDialog()
        viewModel.setState {
            ShareState.DisplayProgress(
                displayAd = showRate,
                processingResult = request
            )
        }

        // When showRate is true, this job suspends until adDisplayed emits its first value;
        // otherwise it completes at once, so the later join returns immediately.
        val markRateJob = coroutineScope.launch {
            if (showRate) {
                viewModel.adDisplayed.first()
            }
        }

        val selectedFacesIds = request.persons
            .filter(Person::isSelected)
            .map(Person::personId)

        val motion = viewModel.getMotion()
        viewModel.trackAnimateStarted(request.persons.size, selectedFacesIds.size)

        // Preview actors already on the request win and keep their keys, each value becoming a
        // one-entry map of motion_face_id to that person's id; only when previewActors is null are
        // actors fetched for the selected ids and motion.
        val motionActors = request.previewActors
            ?.mapValues { (_, person) ->
                mapOf("motion_face_id" to person.personId)
            }
            ?: kotlin.run {
                viewModel.getPreviewActors(selectedFacesIds, motion)
            }

        // An empty actor map ends the run after tracking and showing an error, leaving the
        // progress state as it was.
        if (motionActors.isEmpty()) {
            val error = ReviveError.GeneralError(cause = IllegalArgumentException("Could not fetch motion actors"))
            viewModel.trackRefaceError(error, request.persons.size, selectedFacesIds.size)
            viewModel.emitEffect(ShareEffect.ShowErrorDialog(error))
            return
        }

        // The request counts as free only when the screen is not premium and billing finds no
        // active subscription; the same flag later marks the result as protected.
        val isFree = viewModel.screenArgs.isPremium.not() && viewModel.billingRepository.hasNoActiveSubscription()
        val input = Output.Params(
            hash = request.id,
            actors = motionActors,
            isFree = isFree
        )

        val outputResult = if (viewModel.featureFlags.isAnimateV2Enabled()) {
            viewModel.contentRepository.animateV2(input)
        } else {
            viewModel.contentRepository.animate(input)
        }

        // If the ad has not appeared yet, the job waits for it and then 300 ms more before
        // replacing the progress state.
        if (markRateJob.isCompleted.not()) {
            markRateJob.join()
            delay(300L)
        }

        if (outputResult.isFailure) {
            val error = outputResult.exceptionOrNull()
            // Any failure that is not a ReviveError, including a null exception, is reported as a
            // plain GeneralError.
            val refaceError = (error as? ReviveError) ?: ReviveError.GeneralError()
            viewModel.trackRefaceError(refaceError, request.persons.size, selectedFacesIds.size)
            viewModel.emitEffect(ShareEffect.ShowErrorDialog(error = refaceError))
        } else {
            val output = outputResult.getOrThrow()
            val category = viewModel.collectionRepository.getCategory(motion.collectionId)
            viewModel.analytics.fireSuccessEvent(
                content = MotionAnalyticProperty(motion),
                category = category?.let { CategoryAnalyticProperty(it) },
                numberOfFacesFound = request.persons.size,
                numberOfFacesUsed = selectedFacesIds.size,
                searchQuery = viewModel.screenArgs.searchQuery
            )

            // Reads, adds one and writes back the persisted success count, so a stored 4 becomes
            // 5.
            viewModel.simpleDataSource.let {
                it.putLong("successful_animate_count", it.getLong("successful_animate_count") + 1L)
            }

            viewModel.setState {
                ShareState.Result(
                    content = AnimatedContent(
                        file = output.file,
                        item = request,
                        numberOfFacesUsed = selectedFacesIds.size,
                        isProtected = isFree,
                        postYourGifUploaded = false
                    ),
                    isPremium = viewModel.screenArgs.isPremium,
                    actions = ShareOption.shareActions,
                    refreshList = false,
                    false,
                    null
                )
            }
        }
    }
}
