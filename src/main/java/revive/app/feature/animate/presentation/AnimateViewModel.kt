/*
 * Drives the animate screen. It reads navigation arguments from SavedStateHandle, turns UI events
 * into state changes, one-shot effects and launched job classes, and decides where back, close and
 * exit-popup actions lead. handleEvent dispatches each event, and the jobs receive this view model
 * and call back into its internal members for the motion, face-to-actor mappings, analytics and
 * the ad check. State moves among DisplayProgress, Preview, Result and DisplaySavedClip, and most
 * branches act only when the current state has the expected type. The motion is cached after its
 * first lookup, and the running animation job is kept so that going back can cancel it.
 */
package revive.app.feature.animate.presentation

import app.analytics.ReviveAnalytics
import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import media.output.AnimatedContent
import args.AnimateArgs
import args.AnimateScreenArgs
import args.ImageAnimateArgs
import args.SavedClipAnimateArgs
import args.VideoAnimateArgs
import app.presentation.base.BaseViewModel
import app.billing.BillingRepository
import app.motion.CarouselMotion
import app.person.model.Person as MotionActor
import app.collection.repository.CollectionRepository
import app.config.swap.SwapConfig
import app.prefs.KeyValueStore
import util.toEventParams
import flags.FeatureFlags
import imageprocessing.ContentRepository
import imageprocessing.ImageProcessingRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import onboarding.OnboardingPrefs
import app.subscription.paywall.PaywallTrigger
import app.person.model.Person
import media2.ImageProcessingResult
import app.share.ui.ShareEffect as AnimateViewEffect
import app.share.ui.ShareAction as AnimateViewEvent
import app.share.ui.ShareState as AnimateViewState
import app.share.ui.ExitPopupEvent
import app.share.ui.ShareResultAction
import revive.app.feature.core.data.model.error.ReviveError
import model.SavedClip
import app.data.repo.Gateway
import shareaction.SaveAction
import app.share.ui.ShareDismissAction
import animate.AddImageJob
import animate.AnimateJob
import animate.DeleteClipJob
import animate.ShareContentJob
import animate.ToggleSelectedPersonJob
import animate.TryAnotherPhotoJob
import animate.LogSoundTapJob
import animate.ShouldDisplayAdContinuation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import shareaction.ShareTarget
import share.ShareManager
import java.io.File

/**
 * Hilt supplies the repositories, preferences and analytics; the internal ones are read by the job
 * classes, which are handed this view model. The initial state is DisplayProgress with its
 * defaults.
 */
@HiltViewModel
class AnimateViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val contentRepository: ContentRepository,
    internal val imageProcessingRepository: ImageProcessingRepository,
    internal val savedClipsRepository: Gateway,
    internal val shareManager: ShareManager,
    internal val simpleDataSource: KeyValueStore,
    private val limitConfig: SwapConfig,
    internal val analytics: ReviveAnalytics,
    private val appPreferences: OnboardingPrefs,
    internal val billingRepository: BillingRepository,
    internal val collectionRepository: CollectionRepository,
    internal val featureFlags: FeatureFlags
) : BaseViewModel<AnimateViewState, AnimateViewEvent, AnimateViewEffect>(initialState = AnimateViewState.DisplayProgress()) {

    /**
     * Cache filled by getMotion after a successful repository read; video arguments are checked
     * before it, so their motion never goes through this field.
     */
    private var motion: CarouselMotion? = null
    /**
     * Set by each PerformAnimate and cancelled by interruptAnimate; a newer PerformAnimate
     * replaces the reference without cancelling the older job.
     */
    private var animationJob: Job? = null

    // Emits once for every AnimateViewEvent.Cancel
    private var cancelSignal = MutableSharedFlow<Unit>()

    // Emits once for every AdDisplayed; the animation's result waits for it while an ad is due
    internal val adDisplayed = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * The JvmName renames the getter, whose default JVM name getScreenArgs would clash with the
     * getScreenArgs() function; each read builds the arguments afresh from the SavedStateHandle.
     */
    @get:JvmName("screenArgsOf")
    internal val screenArgs: AnimateScreenArgs get() = getScreenArgs()

    /**
     * Picks the starting path from the argument type. Image and video arguments queue AddImage so
     * the upload and processing run as an event, and a saved clip skips processing and goes
     * straight to DisplaySavedClip. Any other argument type leaves the state at DisplayProgress.
     */
    init {
        when (val screenArgs = getScreenArgs().args) {
            is ImageAnimateArgs -> {
                sendEvent(AnimateViewEvent.AddImage(screenArgs.uri))
            }

            is VideoAnimateArgs -> {
                sendEvent(AnimateViewEvent.AddImage(screenArgs.uri))
            }

            is SavedClipAnimateArgs -> {
                // Wraps the stored clip as animated content with a single placeholder person and
                // one processed face, taking size, path and mute flag from the clip, with no
                // watermark.
                val clip = screenArgs.clip.let {
                    AnimatedContent(
                        file = File(it.path),
                        processedContent = ImageProcessingResult(
                            id = "",
                            width = it.width,
                            height = it.height,
                            imagePath = it.path,
                            persons = listOf(Person(personId = "", previewUrl = "")),
                            previewActors = null
                        ),
                        processedFacesCount = 1,
                        hasWatermark = false,
                        isMuted = it.muted
                    )
                }
                // The offered share choices are every ShareTarget except SaveAction.
                setState {
                    AnimateViewState.DisplaySavedClip(
                        content = clip,
                        shareActions = ShareTarget.all.filter { it !is SaveAction }
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Branches that need repositories or jobs launch in viewModelScope and return at once;
     * branches that only touch state finish before this returns.
     */
    override suspend fun handleEvent(event: AnimateViewEvent) {
        when (event) {
            is AnimateViewEvent.AddImage -> {
                viewModelScope.launch {
                    AddImageJob(this@AnimateViewModel, event.imageUri).run()
                }
            }

            is AnimateViewEvent.PerformAnimate -> {
                // The job is stored so that interruptAnimate can cancel it. History is written
                // only if the state is a Result once AnimateJob has finished; in any other state,
                // or after cancellation, nothing is saved.
                animationJob = viewModelScope.launch {
                    val processingResult = event.processingResult
                    AnimateJob(this@AnimateViewModel, processingResult).run(this)
                    val content = (state.value as? AnimateViewState.Result)?.animatedContent ?: return@launch
                    recordAnimateHistory(
                        this@AnimateViewModel,
                        content
                    )
                }
            }

            is AnimateViewEvent.ToggleSelectedPerson -> {
                // Faces can be toggled only in Preview. The matching person's isSelected is
                // flipped and all others are kept; an unknown id gives an unchanged list, which is
                // still passed to ToggleSelectedPersonJob.
                val previewState = (state.value as? AnimateViewState.Preview) ?: return
                val currentFullResult = previewState.processingResult
                val updatedPersons = currentFullResult.persons.map { item ->
                    if (item.personId == event.personId) {
                        item.copy(
                            isSelected = !item.isSelected
                        )
                    } else {
                        item
                    }
                }

                viewModelScope.launch {
                    ToggleSelectedPersonJob(this@AnimateViewModel, currentFullResult, updatedPersons)()
                }
            }

            is AnimateViewEvent.MuteClicked -> {
                // The new mute value is the inverse of the content's flag. Logging is launched
                // before the state check, so it is sent even when the state is neither Result nor
                // DisplaySavedClip and nothing else changes.
                val isMuted = !event.content.isMuted
                viewModelScope.launch {
                    analytics.logMuteToggled(isMuted)
                }
                // A Result is copied with the new content, and a DisplaySavedClip is rebuilt with
                // the same share actions; any other state returns here.
                val newState = (state.value as? AnimateViewState.Result)?.copy(
                    animatedContent = event.content.withMuted(isMuted)
                ) ?: (state.value as? AnimateViewState.DisplaySavedClip)?.let {
                    AnimateViewState.DisplaySavedClip(
                        content = event.content.withMuted(isMuted),
                        shareActions = it.shareActions
                    )
                } ?: return
                setState { newState }
            }

            is AnimateViewEvent.Share -> {
                // Each Share launches its own ShareContentJob with the chosen content and target.
                viewModelScope.launch {
                    ShareContentJob(this@AnimateViewModel, event.animatedContent, event.action)()
                }
            }

            is AnimateViewEvent.AdDisplayed -> adDisplayed.emit(event.isSuccessful)

            is AnimateViewEvent.CloseShare -> {
                // Outside Result this is ignored. Otherwise it re-runs the animation by queueing
                // PerformAnimate with the current result's processed content.
                val currentState = state.value as? AnimateViewState.Result ?: return
                sendEvent(AnimateViewEvent.PerformAnimate(currentState.animatedContent.processedContent))
            }

            is AnimateViewEvent.Cancel -> {
                // cancelSignal has no replay or buffer. An emit with no collector is dropped, and
                // with collectors present it suspends until each one has received it.
                cancelSignal.emit(Unit)
            }

            // The result toolbar's Done (ShareCancelledAction) closes as the close button does; its back arrow (ShareDismissedAction) steps back.
            is ShareDismissAction.ShareCancelled -> handleContentAction(ShareResultAction.Close, false)
            is ShareDismissAction.ShareDismissed -> handleContentAction(ShareResultAction.Back, false)

            is ShareResultAction -> {
                // Direct close and back actions pass force as false, so they may open the exit
                // popup first.
                handleContentAction(event, false)
            }

            is AnimateViewEvent.RetryShare -> {
                viewModelScope.launch {
                    // The call with an argument resolves to the companion's threshold check, not
                    // the member shouldShowRateDialog(); when that check holds, the rate-app
                    // predicate is set.
                    if (shouldShowRateDialog(this@AnimateViewModel)) {
                        markRateAppPredicate()
                    }
                }
            }

            is AnimateViewEvent.DeleteSavedClip -> {
                viewModelScope.launch {
                    DeleteClipJob(this@AnimateViewModel, event.content).run()
                }
            }

            is AnimateViewEvent.TryWithAnotherPhoto -> {
                viewModelScope.launch {
                    TryAnotherPhotoJob(this@AnimateViewModel)()
                }
            }

            is ExitPopupEvent -> {
                handleExitPopupEvent(event)
            }

            else -> {}
        }
    }

    /**
     * Pro status is read once before the finished flag is written. A pro user then goes home and
     * onboarding completion is logged; anyone else is sent to the paywall with the onboarding
     * trigger.
     */
    private suspend fun finishOnboarding() {
        val isPro = billingRepository.isPro()
        appPreferences.dataSource.putBoolean("is_onboarding_finished", true)
        emitEffect {
            if (isPro) {
                analytics.logOnboardingComplete(true, null)
                AnimateViewEffect.NavigateHome
            } else {
                AnimateViewEffect.NavigateSubscriptionScreen(PaywallTrigger.Onboarding(true))
            }
        }
    }

    /**
     * Throws RuntimeException when the "arguments" entry is missing; searchQuery is read through
     * the string nav type and may be absent.
     */
    internal fun getScreenArgs(): AnimateScreenArgs {
        val arguments = savedStateHandle.get<AnimateArgs>("arguments")
            ?: throw RuntimeException("'arguments' argument is mandatory, but was not present!")
        val searchQuery = DestinationsStringNavType.get(savedStateHandle, "searchQuery")
        return AnimateScreenArgs(arguments, searchQuery)
    }

    /**
     * Looks up the motion in order: the motion carried by video arguments, then the cached field,
     * then a repository read by the argument's motion id and collection id, which is cached on
     * success. When all three give nothing, it throws IllegalArgumentException naming both ids.
     */
    internal suspend fun getMotion(): CarouselMotion =
        (getScreenArgs().args as? VideoAnimateArgs)?.motion ?: motion ?: collectionRepository.readMotion(
            motionId = getScreenArgs().args.motionId,
            collectionId = getScreenArgs().collectionId,
        ).getOrNull()?.also { motion = it }
        ?: throw IllegalArgumentException("can't find motion with motionId ${getScreenArgs().args.motionId}, collectionId ${getScreenArgs().collectionId}")

    /**
     * Actors already on the motion are returned as they are. An empty list triggers a repository
     * read: a failed read stays a failed Result, and a missing motion gives success with null.
     */
    private suspend fun getMotionActors(motion: CarouselMotion): Result<List<MotionActor>?> {
        val actors = motion.actors
        if (actors.isNotEmpty()) return Result.success(actors)
        return collectionRepository.readMotion(motion.collectionId, motion.id).map { it?.actors }
    }

    /**
     * Keeps an earlier assignment when one is given and otherwise builds a fresh one. It returns
     * null when the motion has at most one actor or no face is selected.
     */
    internal suspend fun getPreviewActors(
        previewFaces: List<Person>,
        previewActors: Map<String, MotionActor>?
    ): Map<String, MotionActor>? {
        val motion = getMotion()
        val motionActors = motion.actors
        if (motionActors.size <= 1 || previewFaces.none { it.isSelected }) return null
        // With an earlier map, each selected face that lacks an actor gets the first actor no
        // entry uses yet, or stays unassigned when every actor is taken, and deselected faces are
        // dropped. Without one, three selected faces and two actors give faces 0, 1 and 2 the
        // actors 0, 1 and 0.
        return if (previewActors != null) {
            // The fold works on a mutable copy, so the map passed in is not changed.
            previewFaces
                .fold(previewActors.toMutableMap()) { acc, face ->
                    if (face.isSelected) {
                        if (acc[face.personId] == null) {
                            // acc.values is read again for each face, so an actor given to an
                            // earlier face in this fold is not handed out a second time; actors
                            // are compared by personId.
                            motionActors.firstOrNull { actor -> acc.values.none { it.personId == actor.personId } }?.let {
                                acc[face.personId] = it
                            }
                        }
                    } else {
                        acc.remove(face.personId)
                    }
                    acc
                }
        } else {
            // Actors are handed out in turn, starting over when they run out
            previewFaces.filter { it.isSelected }.mapIndexed { index, person ->
                person.personId to motionActors[index % motionActors.size]
            }.toMap()
        }
    }

    /** The swap's actor mapping for the selected face ids, as the animate body asks for it. */
    internal suspend fun getPreviewActors(faceIds: List<String>, motion: CarouselMotion) = mapFaceIds(this, faceIds, motion)

    /**
     * Member form for the job classes; the PerformAnimate branch calls the companion version
     * directly with the view model.
     */
    internal suspend fun recordAnimateHistory(content: AnimatedContent) = Companion.recordAnimateHistory(this, content)

    /**
     * The member form takes no arguments and asks ShouldDisplayAdContinuation, casting its result
     * to Boolean; calls that pass the view model reach the companion threshold check instead.
     */
    internal suspend fun shouldShowRateDialog() = ShouldDisplayAdContinuation(this)() as Boolean

    /** An ad is due when the rate dialog would be: the animate body shows it before the result. */
    internal suspend fun shouldDisplayAd() = Companion.shouldShowRateDialog(this)

    /**
     * Logs the content_reface_tap event through the companion, with the found and used face
     * counts.
     */
    internal suspend fun trackAnimateStarted(facesFound: Int, facesUsed: Int) = trackRefaceTap(this, facesFound, facesUsed)

    internal suspend fun trackRefaceError(error: ReviveError, facesFound: Int, facesUsed: Int) =
        Companion.trackRefaceError(this, error, facesFound, facesUsed)

    /**
     * Runs LogSoundTapJob with this view model and the new mute value; the MuteClicked branch
     * calls it on analytics.
     */
    private suspend fun ReviveAnalytics.logMuteToggled(isMuted: Boolean) = LogSoundTapJob(this@AnimateViewModel, isMuted)()

    /**
     * Logs a back-tap event for the motion and its category, then decides where back leads. The
     * category is looked up by the motion's own collection id, and when none is found its fields
     * are sent as null.
     */
    private suspend fun handleBackFromResult(processingResult: ImageProcessingResult) {
        val motion = getMotion()
        val collection = collectionRepository.getCategory(motion.collectionId)
        val content = MotionAnalyticProperty(motion)
        val category = collection?.let { CategoryAnalyticProperty(it) }
        val searchQuery = getScreenArgs().searchQuery
        val session = analytics.session
        analytics.tracker.defaultTrackers.logEvent(
            "content_reface_back_tap", mapOf(
                "session_id" to session.sessionId,
                "content_type" to "animation",
                "content_source" to session.contentSource.analyticsName,
                "user_content_source" to session.userContentSource?.label,
                "content_id" to content.id,
                "content_title" to content.title,
                "content_hash" to content.id,
                "content_category_id" to category?.id,
                "content_category_title" to category?.title,
                "content_search_query" to searchQuery,
                "content_labels" to analytics.toContentTags(content, category),
            ).toEventParams()
        )
        // A missing Result counts as a single person. For example, a two-person Result returns to
        // Preview, while a one-person Result or any other state navigates back.
        val resultState = state.value as? AnimateViewState.Result
        val isSinglePerson = resultState == null || resultState.animatedContent.processedContent.persons.size == 1

        // Until onboarding is finished, back from a result completes onboarding instead of
        // navigating, and the rate predicate is not marked.
        if (appPreferences.isOnboardingFinished()) {
            if (isSinglePerson) {
                markRateAppPredicate()
                emitEffect { AnimateViewEffect.NavigateBack }
            } else {
                markRateAppPredicate()
                setState {
                    // hasMultipleActors is set only when the motion has more than one actor.
                    AnimateViewState.Preview(processingResult, hasMultipleActors = motion.actors.size > 1)
                }
            }
        } else {
            finishOnboarding()
        }
    }

    /**
     * force is true only when an answered exit popup replays its pending action, which keeps the
     * popup from opening a second time.
     */
    private suspend fun handleContentAction(
        event: ShareResultAction,
        force: Boolean
    ) {
        val isOnboardingFinished = appPreferences.isOnboardingFinished()
        val resultState = state.value as? AnimateViewState.Result
        // The popup can only appear from a Result neither shared nor saved.
        val canShowExitPopup = resultState != null && !resultState.didUserShareOrSaveResult

        // The popup is offered only after onboarding, outside a forced replay, and only for a
        // Result that was not shared or saved. The flag is toggled, so a second such action while
        // the popup is open closes it and replaces the pending action.
        if (!force && isOnboardingFinished && canShowExitPopup) {
            // This cast cannot fail, because canShowExitPopup already required a Result.
            val prevState = state.value as AnimateViewState.Result
            // Show the exit popup and keep the action to run once it is answered
            setState {
                prevState.copy(
                    displayExitPopup = !prevState.displayExitPopup,
                    closeAnimateEvent = event
                )
            }
            return
        }

        when (event) {
            is ShareResultAction.Close -> {
                // Close goes home in every state.
                viewModelScope.launch {
                    emitEffect { AnimateViewEffect.NavigateHome }
                }
            }

            is ShareResultAction.Back -> {
                // Back depends on the screen. During processing it interrupts the animation when a
                // processing result exists, a Preview or saved clip navigates back, and a Result
                // goes through handleBackFromResult.
                when (val currentState = state.value) {
                    is AnimateViewState.DisplayProgress -> {
                        if (currentState.hasProcessingResult) {
                            // hasProcessingResult holds, so the processing result is there.
                            interruptAnimate(currentState.processingResult!!)
                        } else {
                            emitEffect { AnimateViewEffect.NavigateBack }
                        }
                    }

                    is AnimateViewState.Preview -> emitEffect { AnimateViewEffect.NavigateBack }
                    is AnimateViewState.Result -> handleBackFromResult(currentState.animatedContent.processedContent)
                    is AnimateViewState.DisplaySavedClip -> emitEffect { AnimateViewEffect.NavigateBack }
                    else -> {}
                }
            }

            else -> {}
        }
    }

    private suspend fun handleExitPopupEvent(event: ExitPopupEvent) {
        when (event) {
            is ExitPopupEvent.Dismiss -> {
                val prevState = state.value as? AnimateViewState.Result ?: return
                // Simply close the popup, keeping the rest of the content.
                setState {
                    prevState.copy(
                        displayExitPopup = false,
                        // Dropping the pending action ensures no further action is taken.
                        closeAnimateEvent = null
                    )
                }
                return
            }

            else -> {
                // Logic for all other events (like Save)
                val prevState = state.value as? AnimateViewState.Result ?: return
                // On Save the content is shared with SaveAction, and join waits for that save to
                // finish before the pending navigation runs.
                if (event is ExitPopupEvent.Save) {
                    val content = prevState.animatedContent

                    viewModelScope.launch {
                        shareManager.share(content, SaveAction())
                    }.join()
                }
                // Throws IllegalArgumentException when no action is pending, for instance when a
                // popup event reaches a Result whose popup was never opened. Otherwise the pending
                // Close or Back is replayed with force, so the popup is skipped.
                val prevEvent = requireNotNull(prevState.closeAnimateEvent)
                handleContentAction(prevEvent, true)
            }
        }
    }

    /**
     * Cancels the running animation before looking up the motion. A result with several persons
     * returns to Preview with the same processing result, and a single person navigates back.
     */
    private suspend fun interruptAnimate(processingResult: ImageProcessingResult) {
        animationJob?.cancel()
        val motion = getMotion()
        if (processingResult.persons.size > 1) {
            setState {
                AnimateViewState.Preview(processingResult, hasMultipleActors = motion.actors.size > 1)
            }
        } else {
            emitEffect { AnimateViewEffect.NavigateBack }
        }
    }

    /**
     * The predicate is only set to true here, and only while the dialog has not been shown;
     * nothing in this class clears it.
     */
    private fun markRateAppPredicate() {
        with(appPreferences.dataSource) {
            val isRateAppDialogShown = getBoolean("rate_app_dialog_shown")
            if (!isRateAppDialogShown) {
                putBoolean("rate_app_dialog_predicate", true)
            }
        }
    }

    companion object {
        /**
         * For example, a threshold of 3 and an interval of 5 give true at counts 3, 8 and 13 and
         * false at 2, 4 or 7.
         */
        suspend fun shouldShowRateDialog(viewModel: AnimateViewModel): Boolean {
            // Do the pro check *first*.
            if (viewModel.billingRepository.isPro()) {
                // 1. PRO USERS ARE EXEMPT. Always return false.
                return false
            }

            // 2. Not Pro. Get the count.
            val currentCount = viewModel.simpleDataSource.getLong("successful_animate_count")

            // 3. Get the initial threshold.
            val initialThreshold = viewModel.limitConfig.threshold()

            // 4. Kill switch check
            if (initialThreshold == -1L) {
                return false // Kill-switch
            }

            // 5. First-time check
            if (currentCount < initialThreshold) {
                return false // Not at threshold yet
            }

            // 6. Re-show interval check
            val reshowInterval = viewModel.limitConfig.interval()
            if (reshowInterval == -1L) {
                return false // Re-show is off
            }

            // 7. Condition for re-showing every X count
            return (currentCount - initialThreshold) % reshowInterval == 0L
        }

        /**
         * Saves the finished clip as history with its absolute file path, processed size, the
         * motion from getMotion and the current time in epoch milliseconds, with a null id.
         */
        suspend fun recordAnimateHistory(viewModel: AnimateViewModel, content: AnimatedContent) {
            val savedClipsRepository = viewModel.savedClipsRepository
            val imagePath = content.file.absolutePath
            val processingResult = content.processedContent
            val height = processingResult.height
            val width = processingResult.width
            val motion = viewModel.getMotion()
            savedClipsRepository.save(
                SavedClip(
                    id = null,
                    path = imagePath,
                    height = height,
                    width = width,
                    motion = motion,
                    date = System.currentTimeMillis()
                )
            )
        }

        /**
         * Unlike the back-tap event, the category here comes from the screen arguments' collection
         * id rather than the motion's; content_hash repeats the motion id.
         */
        suspend fun trackRefaceTap(
            viewModel: AnimateViewModel,
            facesFound: Int,
            facesUsed: Int,
        ) {
            val collection = viewModel.collectionRepository.getCategory(viewModel.getScreenArgs().collectionId)
            val analytics = viewModel.analytics
            val motion = viewModel.getMotion()
            val content = MotionAnalyticProperty(motion)
            val category = collection?.let { CategoryAnalyticProperty(it) }
            val searchQuery = viewModel.getScreenArgs().searchQuery
            val session = analytics.session

            analytics.tracker.defaultTrackers.logEvent(
                "content_reface_tap", mapOf(
                    "session_id" to session.sessionId,
                    "content_type" to "animation",
                    "content_source" to session.contentSource.analyticsName,
                    "user_content_source" to session.userContentSource?.label,
                    "faces_found" to facesFound,
                    "faces_used" to facesUsed,
                    "content_id" to content.id,
                    "content_title" to content.title,
                    "content_hash" to content.id,
                    "content_category_id" to category?.id,
                    "content_category_title" to category?.title,
                    "content_search_query" to searchQuery,
                    "content_labels" to analytics.toContentTags(content, category),
                ).toEventParams()
            )
        }

        /**
         * Sends the same fields as the tap event plus the error type and message. Server and
         * timeout errors have their own types, and every other ReviveError is reported as NO_FACE.
         */
        suspend fun trackRefaceError(
            viewModel: AnimateViewModel,
            error: ReviveError,
            facesFound: Int,
            facesUsed: Int
        ) {
            val collection = viewModel.collectionRepository.getCategory(viewModel.getScreenArgs().collectionId)
            val analytics = viewModel.analytics
            val motion = viewModel.getMotion()
            val content = MotionAnalyticProperty(motion)
            val category = collection?.let { CategoryAnalyticProperty(it) }
            val searchQuery = viewModel.getScreenArgs().searchQuery
            val errorType = when (error) {
                is ReviveError.UnhandledServerError -> ErrorType.INTERNAL_SERVER
                is ReviveError.TimeOutError -> ErrorType.TIMEOUT_SERVER
                else -> ErrorType.NO_FACE // Default fallback
            }
            val session = analytics.session

            analytics.tracker.defaultTrackers.logEvent(
                "content_reface_error", mapOf(
                    "session_id" to session.sessionId,
                    "content_type" to "animation",
                    "content_source" to session.contentSource.analyticsName,
                    "user_content_source" to session.userContentSource?.label,
                    "faces_found" to facesFound,
                    "faces_used" to facesUsed,
                    "error_type" to errorType.label,
                    "error_data" to error.message,
                    "content_id" to content.id,
                    "content_title" to content.title,
                    "content_hash" to content.id,
                    "content_category_id" to category?.id,
                    "content_category_title" to category?.title,
                    "content_search_query" to searchQuery,
                    "content_labels" to analytics.toContentTags(content, category),
                ).toEventParams()
            )
        }

        /**
         * Returns an empty map when the actors cannot be read or there are none. Otherwise faces
         * a, b and c with actors x and y map to x, y and x, each wrapped in a map under
         * motion_face_id.
         */
        suspend fun mapFaceIds(
            viewModel: AnimateViewModel,
            faceIds: List<String>,
            motion: CarouselMotion
        ): Map<String, Any> {
            val actorIds =
                viewModel.getMotionActors(motion).getOrNull()?.map { it.personId }
            if (actorIds.isNullOrEmpty()) return mapOf()
            // Actors are handed out in turn, starting over when they run out
            return faceIds.mapIndexed { index, id ->
                id to actorIds[index % actorIds.size].let {
                    mapOf("motion_face_id" to it)
                }
            }.toMap()
        }
    }

}
