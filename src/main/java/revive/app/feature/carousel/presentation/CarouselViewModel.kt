/*
 * Runs a motion carousel screen, turning screen events into state changes, analytics calls and
 * one-off display effects such as the animate screen, the paywall, the camera or a permission
 * request. On creation it sets the analytics session sources and sends an EnterScreen event. Its
 * handler either pages a collection through the paginator (Some strategy) or observes or loads one
 * category (Single strategy). The shared ContentState holds the motions, the selected motion id
 * and the chosen photo, and the photo and subscription paths read it to build animate arguments.
 * Navigation arguments are read again from the SavedStateHandle on each screenArgs call.
 */
package revive.app.feature.carousel.presentation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ReviveAnalytics
import app.analytics.ContentSource
import app.analytics.ReviveFeatureSource
import args.AnimateArgs
import args.ImageAnimateArgs
import args.VideoAnimateArgs
import app.presentation.base.BaseViewModel
import app.billing.BillingRepository
import app.collection.cache.CachePolicy
import app.collection.layout.PagedResources
import carousel.CarouselDisplayStrategy
import carousel.CarouselAnalyticsEvent
import carousel.CarouselScreenArgs
import carousel.PermissionType
import photos.PhotoSource
import app.collection.repository.CollectionRepository
import app.config.FaceGalleryConfig
import app.motion.CarouselMotion
import app.facedetection.FaceDetectionUseCase
import favourites.domain.FavouritesRepository
import galleryapi.GalleryRepository
import logging.AppLogger
import navigation.stringNavType
import paging.Paginator
import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import screenactions.ContentState
import screenactions.DisplayEffect
import screenactions.ScreenEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import app.carousel.OpenAnimateScreenEffect
import app.carousel.SettingsSnackbarEffect
import app.carousel.RequestGalleryPermissionEffect
import app.carousel.domain.CarouselSource
import app.carousel.OpenCameraEffect
import app.carousel.MappingFlowCollector
import app.carousel.NativeGalleryClickAction
import app.carousel.OnEnterScreenAction
import app.carousel.SelectionFlowCollector
import app.carousel.SetCollectionItemsLambda
import app.carousel.SetPhotoUrisLambda
import app.carousel.TakePhotoClickAction
import app.carousel.ToggleFavouritesJob
import app.carousel.ToggleIsPlayingJob
import app.carousel.loadGalleryImages
import app.carousel.loadNextPage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import revive.app.R
import uitext.UiText

/**
 * Hilt injects the dependencies. The repositories, analytics and config are internal, so module
 * code that is handed this view model, such as the app.carousel handlers, can use them.
 */
@HiltViewModel
class CarouselViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val galleryRepository: GalleryRepository,
    internal val faceDetection: FaceDetectionUseCase,
    internal val collectionRepository: CollectionRepository,
    internal val favouritesRepository: FavouritesRepository,
    internal val billingRepository: BillingRepository,
    internal val analytics: ReviveAnalytics,
    internal val galleryConfig: FaceGalleryConfig,
) : BaseViewModel<ContentState, ScreenEvent, DisplayEffect>(
    initialState = ContentState.Loading,
) {

    /**
     * The paginator starts at the Some strategy's cursor. Each request fetches 20 items remotely
     * with caching on, for the strategy's collection id or 0 when the strategy is not Some. The
     * next key is the cursor the page returns. Because this initializer calls screenArgs, the
     * saved state must already hold displayStrategy, isCachingEnabled and isOnboarding when the
     * view model is built, or construction throws.
     */
    internal val paginator: Paginator<String?, PagedResources<CarouselMotion>> =
        Paginator(
            initialKey = (screenArgs().displayStrategy as? CarouselDisplayStrategy.Some)?.cursor,
            onLoadingStateChanged = { },
            onRequest = {
                val id = (screenArgs().displayStrategy as? CarouselDisplayStrategy.Some)?.id
                    ?: 0L

                collectionRepository.fetchPage(
                    CachePolicy.Remotely(
                        collectionId = id,
                        limit = 20,
                        cursor = it,
                        isCachingEnabled = true,
                    ),
                )
            },
            getNextKey = { _, page ->
                page.cursor
            },
            onError = { throwable ->
                analytics.logErrorGeneral(throwable)
                setState { ContentState.Error(throwable) }
            },
            onSuccess = { _, _ -> },
        )

    init {
        // An onboarding entry is recorded as the ONBOARDING feature source with PROMO content. Any
        // other entry is recorded as APP_SCREEN with COLLECTION content.
        analytics.session.featureSource =
            if (screenArgs().isOnboarding) ReviveFeatureSource.ONBOARDING else ReviveFeatureSource.APP_SCREEN

        analytics.session.contentSource =
            if (!screenArgs().isOnboarding) ContentSource.COLLECTION else ContentSource.PROMO

        viewModelScope.launch {
            sendEvent(ScreenEvent.EnterScreen(screenArgs().displayStrategy))
        }
    }

    /** The members the app.carousel handlers reach, under their names. */
    fun sendEffect(supplier: () -> DisplayEffect) = emitEffect(supplier)

    /**
     * These public names forward to the private collectCategory and loadPage. position is the
     * index of the item to mark selected.
     */
    suspend fun subscribeOnCollection(collectionId: Long, position: Int) = collectCategory(collectionId, position)

    suspend fun loadCollection(collectionId: Long, position: Int) = loadPage(collectionId, position)

    /**
     * Returns null when the repository knows no category for the motion's collection id.
     * hasNewMotions is true if any motion in the current Content state is new, and false when the
     * state is not Content.
     */
    internal suspend fun getCategoryProperty(motion: CarouselMotion): CategoryAnalyticProperty? {
        collectionRepository.getCategory(motion.collectionId)?.let { item ->
            val hasNewMotions = (state.value as? ContentState.Content)
                ?.motions
                .orEmpty()
                .any { it.isNew }

            return CategoryAnalyticProperty(
                item.id,
                item.title,
                item.isPro,
                hasNewMotions,
            )
        }

        return null
    }

    /**
     * Both callers pass a collection id as page. The list is read once through the cache policy,
     * and the item at selectionIndex is marked selected before it goes into the state.
     */
    private suspend fun loadPage(
        page: Long,
        selectionIndex: Int,
    ) {
        collectionRepository.fetchPage(
            CachePolicy.Cache(page, true),
        ).onSuccess { query ->
            // The loaded items replace the motions. On failure the state is left unchanged.
            setState(SetCollectionItemsLambda(markSelected(query.content, selectionIndex)))
        }.onFailure { error ->
            analytics.logErrorGeneral(error)
            AppLogger.log(error)
        }
    }

    /**
     * Collects the category's flow until the coroutine is cancelled, passing each emitted list
     * through MappingFlowCollector and then SelectionFlowCollector.
     */
    private suspend fun collectCategory(
        categoryId: Long,
        position: Int,
    ) {
        // The initial selection is applied to the first emitted list; later lists keep the motion
        // selected by then.
        val firstEmitted = Ref.BooleanRef()

        try {
            // The flow collection suspends here for as long as the collection keeps emitting, so
            // callers run this in its own coroutine.
            collectionRepository.loadCollection(categoryId).collect(MappingFlowCollector(SelectionFlowCollector(firstEmitted, this, position)))
        } catch (error: Throwable) {
            // Cancellation is rethrown so the enclosing job can stop. Every other error is logged
            // and turns the state into Error.
            if (error is CancellationException) throw error

            analytics.logErrorGeneral(error)

            AppLogger.log(error)

            setState { ContentState.Error(error) }
        }
    }

    /**
     * Does nothing unless content is shown. Otherwise it loads the recent photos and merges them
     * into the state through SetPhotoUrisLambda.
     */
    private suspend fun loadSelectedItems() {

        val content = state.value as? ContentState.Content
            ?: return

        val recent = galleryRepository.loadRecentPhotos()

        // The state is read again after loading, so a selection made meanwhile stays.
        setState(SetPhotoUrisLambda(state.value as? ContentState.Content ?: content, recent))
    }

    /**
     * The arguments are rebuilt on every call rather than stored. If displayStrategy,
     * isCachingEnabled or isOnboarding is missing, a RuntimeException is thrown. searchQuery may
     * be null.
     */
    internal fun screenArgs(): CarouselScreenArgs {
        val displayStrategy =
            savedStateHandle.get<CarouselDisplayStrategy>("displayStrategy")
                ?: throw RuntimeException(
                    "'displayStrategy' argument is mandatory, but was not present!",
                )

        // The value is read as Any and cast with as?. A stored value that is not a Boolean is
        // treated like a missing one and throws.
        val isCaching =
            savedStateHandle.get<Any>("isCachingEnabled") as? Boolean
                ?: throw RuntimeException(
                    "'isCachingEnabled' argument is not mandatory and not nullable but was not present!",
                )

        val isOnboarding =
            savedStateHandle.get<Any>("isOnboarding") as? Boolean
                ?: throw RuntimeException(
                    "'isOnboarding' argument is not mandatory and not nullable but was not present!",
                )

        val searchQuery: String? =
            stringNavType.get(savedStateHandle, "searchQuery")

        return CarouselScreenArgs(
            displayStrategy = displayStrategy,
            isCachingEnabled = isCaching,
            isOnboarding = isOnboarding,
            searchQuery = searchQuery,
        )
    }

    internal fun findSelectedMotion(): CarouselMotion? {

        // Null when no content is shown. Until the pager reports a motion, the one marked selected
        // counts.
        val content = state.value as? ContentState.Content
            ?: return null

        val id = content.selectedMotionId

        // For example, if selectedMotionId is 7 and no motion has id 7, the first motion flagged
        // isSelected is returned. If no motion is flagged, the result is null.
        return content.motions.firstOrNull { it.id == id } ?: content.motions.firstOrNull { it.isSelected }
    }

    private suspend fun onMotionFocused(motion: CarouselMotion) {

        // The focused motion becomes the selection only while content is shown. Loading and Error
        // states pass through unchanged.
        setState {
            if (it is ContentState.Content) it.copy(selectedMotionId = motion.id) else it
        }

        // A free motion is marked as seen at once. That call runs separately, so it does not
        // delay the check for new motions.
        if (!motion.isPro) {
            viewModelScope.launch {
                collectionRepository.markAsSeen(motion)
            }
        }

        if (!motion.isNew) return

        // For a new motion the call is awaited. A failure is logged with the motion and collection
        // ids and is not rethrown.
        runCatching { collectionRepository.markAsSeen(motion) }
            .exceptionOrNull()
            ?.let { throwable ->

                AppLogger.log(
                    throwable,
                    "can't mark as seen motionId: ${motion.id}, collectionId: ${motion.collectionId}"
                )

                analytics.logErrorGeneral(throwable)
            }
    }

    /**
     * Handles a photo picked from any source. It logs analytics, records the photo in the state,
     * and then shows either the paywall or the animate screen.
     */
    private suspend fun onPhotoSelected(
        uri: Uri?,
        source: PhotoSource,
    ) {

        val motion = findSelectedMotion()
            ?: return

        // PHOTOS always logs Photo. NATIVE_GALLERY logs Closed when no uri came back and Photo
        // otherwise. CAMERA and RECENT_PHOTOS log nothing here.
        val analyticEvent: CarouselAnalyticsEvent? = when (source) {

            PhotoSource.PHOTOS -> {
                CarouselAnalyticsEvent.Photo(motion)
            }

            PhotoSource.NATIVE_GALLERY -> {
                if (uri == null) CarouselAnalyticsEvent.Closed(motion)
                else CarouselAnalyticsEvent.Photo(motion)
            }

            else -> null
        }

        analyticEvent?.let { onAnalyticEvent(it) }

        // A null uri stops here, after any Closed event has been logged.
        if (uri == null) return

        val contentSource = when (source) {
            PhotoSource.CAMERA -> ReviveAnalytics.AnalyticsReviveContentSource.CAMERA
            PhotoSource.NATIVE_GALLERY -> ReviveAnalytics.AnalyticsReviveContentSource.NATIVE_GALLERY
            PhotoSource.RECENT_PHOTOS -> ReviveAnalytics.AnalyticsReviveContentSource.RECENT_PHOTOS
            PhotoSource.PHOTOS -> ReviveAnalytics.AnalyticsReviveContentSource.GALLERY
        }

        analytics.session.userContentSource = contentSource

        // The state is read once. The chosen uri is stored only when it is Content, and it is the
        // uri the subscription path reads later.
        val current = state.value

        if (current is ContentState.Content) {
            setState {
                current.copy(selectedPhotoUri = uri)
            }
        }

        // Only gallery and recent photos can lead to the paywall. Camera and native gallery picks
        // always go on to the animate screen.
        val needsPermission =
            source == PhotoSource.PHOTOS ||
            source == PhotoSource.RECENT_PHOTOS

        // The && short-circuits, so billing is queried only for those two sources. For example,
        // RECENT_PHOTOS with a Some strategy and no subscription shows the paywall, while the same
        // pick under a Single strategy opens the animate screen.
        val showPaywall = needsPermission && run {
            val displayStrategy = screenArgs().displayStrategy
            coroutineScope {
                displayStrategy !is CarouselDisplayStrategy.Single &&
                    !billingRepository.isPro()
            }
        }

        val effect: DisplayEffect = if (showPaywall) {
            DisplayEffect.DisplayPaywall()
        } else {
            // The photo is saved as recently used and the recent list is reloaded in the
            // background. The effect is emitted without waiting for this.
            viewModelScope.launch {
                galleryRepository.addRecentlyUsedPhoto(uri, source)
                loadSelectedItems()
            }

            val displayStrategy = screenArgs().displayStrategy
            // With a Single strategy, the strategy's own motion is used with the flag false.
            // During onboarding, the selected motion is used with the flag true. Otherwise only
            // the motion and collection ids go into ImageAnimateArgs.
            val animationSource: AnimateArgs =
                if (displayStrategy is CarouselDisplayStrategy.Single) {
                    VideoAnimateArgs(displayStrategy.motion, uri, false)
                } else if (screenArgs().isOnboarding) {
                    VideoAnimateArgs(motion, uri, true)
                } else {
                    ImageAnimateArgs(motion.id, motion.collectionId, uri)
                }

            DisplayEffect.OpenAnimateScreen(
                animationSource,
                screenArgs().isOnboarding,
                screenArgs().searchQuery,
            )
        }

        // Exactly one effect is emitted in either branch.
        emitEffect { effect }
    }

    /**
     * Only the item at position is changed, and flags already set on other items stay. An empty
     * list or an out-of-range position marks nothing. For example, position 2 of five items sets
     * isSelected on the third item.
     */
    internal fun markSelected(
        items: List<CarouselMotion>,
        position: Int,
    ): List<CarouselMotion> =
        items.mapIndexed { index, motion ->
            if (index == position) motion.copy(isSelected = true) else motion
        }

    /**
     * Runs in its own coroutine because the category lookup suspends. Scroll calls
     * onContentScrolled with the scroll direction and returns early. Every other event picks a
     * tracker function that is then called with the same motion, category and search query.
     */
    internal fun onAnalyticEvent(effect: CarouselAnalyticsEvent) {

        viewModelScope.launch {

            val motion = effect.motion

            val category = getCategoryProperty(motion)

            val track = when (effect) {

                is CarouselAnalyticsEvent.Scroll -> {
                    analytics.onContentScrolled(
                        MotionAnalyticProperty(motion),
                        category,
                        screenArgs().searchQuery,
                        effect.direction,
                    )
                    return@launch
                }

                is CarouselAnalyticsEvent.Camera -> analytics::onCameraClicked

                is CarouselAnalyticsEvent.Photo -> analytics::onGalleryContentClicked

                is CarouselAnalyticsEvent.Play -> analytics::logContentPlayTap

                is CarouselAnalyticsEvent.Default -> analytics::onDefaultGalleryOpen

                is CarouselAnalyticsEvent.Closed -> analytics::onUserGalleryClosed
            }

            track(MotionAnalyticProperty(motion), category, screenArgs().searchQuery)
        }
    }

    override suspend fun handleEvent(
        event: ScreenEvent,
    ) {
        // Events are handled in the order they arrive, and most work is launched in
        // viewModelScope, so the function returns before that work finishes.
        when (event) {

            is ScreenEvent.EnterScreen -> {
                viewModelScope.launch {
                    // Shows the strategy's motions in its own coroutine, since observing a
                    // collection does not return; the Some strategy's paging goes on beside it.
                    launch { OnEnterScreenAction(this@CarouselViewModel, event)() }
                    // A Some strategy loads the first page. A Single strategy observes its
                    // category when caching is enabled, and otherwise reads it once from the
                    // cache.
                    when (val strategy = event.displayStrategy) {

                        is CarouselDisplayStrategy.Some -> paginator.loadPage()

                        is CarouselDisplayStrategy.Single ->
                            if (screenArgs().isCachingEnabled) {
                                collectCategory(strategy.motion.collectionId, strategy.position)
                            } else {
                                loadPage(strategy.motion.collectionId, strategy.position)
                            }
                    }
                }
            }

            is ScreenEvent.ToggleFavourite -> {
                viewModelScope.launch {

                    // The event's motion is replaced by the currently selected one. Nothing
                    // happens when no motion is selected.
                    val motion = findSelectedMotion()
                        ?: return@launch

                    ToggleFavouritesJob(this@CarouselViewModel, event.copy(motion = motion))()
                }
            }

            is ScreenEvent.ToggleIsPlaying -> {

                onAnalyticEvent(CarouselAnalyticsEvent.Play(event.motion))

                // The job is run directly after the Play analytics is launched. Marking the motion
                // as seen then runs in the background.
                ToggleIsPlayingJob(this, event.motion)()

                val motion = event.motion

                viewModelScope.launch {
                    collectionRepository.markAsSeen(motion)
                }
            }

            is ScreenEvent.MotionFocused -> onMotionFocused(event.motion)

            is ScreenEvent.AnalyticsEvent -> onAnalyticEvent(event.event)

            ScreenEvent.LoadNextPage -> {
                // A next page exists only while the paginator holds a cursor
                if (!paginator.cursor.isNullOrEmpty()) {
                    viewModelScope.launch {
                        loadNextPage(this@CarouselViewModel)
                    }
                }
            }

            is ScreenEvent.PhotoSelected -> onPhotoSelected(event.uri, event.source)

            is ScreenEvent.SubscriptionScreenClose -> {
                // Nothing happens when the user closed the paywall without subscribing.
                if (event.didUserSubscribe) {

                    val motion = findSelectedMotion()

                    val uri = (state.value as? ContentState.Content)?.selectedPhotoUri

                    if (motion != null && uri != null) {

                        val displayStrategy = screenArgs().displayStrategy
                        // This repeats the animate argument choice from onPhotoSelected, using the
                        // photo stored in the state when the paywall was shown.
                        val animationSource: AnimateArgs =
                            if (displayStrategy is CarouselDisplayStrategy.Single) {
                                VideoAnimateArgs(displayStrategy.motion, uri, false)
                            } else if (screenArgs().isOnboarding) {
                                VideoAnimateArgs(motion, uri, true)
                            } else {
                                ImageAnimateArgs(motion.id, motion.collectionId, uri)
                            }

                        sendEffect(OpenAnimateScreenEffect(animationSource, this))
                    } else {
                        // When the motion or photo is missing, no effect is sent. The mismatch is
                        // only logged.
                        val message =
                            "user subscribed but current motion or selected photo is null.Motion: $motion, uri: $uri"

                        AppLogger.logMessage(message)

                        analytics.logErrorGeneral(Exception(message))
                    }
                }
            }

            is ScreenEvent.TakePhotoClick -> {

                val hasCameraPermission = event.isCameraPermissionsGranted

                // Camera analytics is logged only when a motion is selected, but the action below
                // runs either way.
                findSelectedMotion()?.let { onAnalyticEvent(CarouselAnalyticsEvent.Camera(it)) }

                // Unpaid users of sold content meet the paywall; otherwise the camera opens, or its
                // permission is asked.
                viewModelScope.launch {
                    TakePhotoClickAction(this@CarouselViewModel, hasCameraPermission)()
                }
            }

            ScreenEvent.NativeGalleryClick -> {
                viewModelScope.launch {
                    NativeGalleryClickAction(this@CarouselViewModel)()
                }
            }

            ScreenEvent.RefreshRecentPhotos -> {
                viewModelScope.launch {
                    loadSelectedItems()
                }
            }

            ScreenEvent.GalleryPermissionPopupShown -> {

                // Logs that the popup was shown and asks the screen to request gallery access.
                analytics.onGalleryPermissionPopupShown()

                sendEffect(RequestGalleryPermissionEffect())
            }

            is ScreenEvent.OnPermissionResult -> {

                val type = event.permission

                val granted = event.isGranted

                when (type) {

                    PermissionType.GALLERY -> {
                        analytics.onGalleryPermissionPopupTapped(granted)

                        // The result is stored as a user property whose value is the string
                        // granted or not_granted.
                        analytics.tracker.defaultTrackers.setUserProperty(
                            "gallery_permission",
                            if (granted) "granted" else "not_granted",
                        )

                        // A granted gallery permission reloads the recent photos and the gallery
                        // images in two independent coroutines, so a failure in one does not stop
                        // the other.
                        if (granted) {
                            viewModelScope.launch {
                                loadSelectedItems()
                            }
                            viewModelScope.launch {
                                loadGalleryImages(this@CarouselViewModel)
                            }
                        }
                    }

                    PermissionType.CAMERA -> {
                        analytics.onCameraPermissionPopupTapped(granted)

                        analytics.tracker.defaultTrackers.setUserProperty(
                            "camera_permission",
                            if (granted) "granted" else "not_granted",
                        )

                        // A granted camera permission opens the camera at once.
                        if (granted) {
                            sendEffect(OpenCameraEffect())
                        }
                    }
                }

                // A denial of either permission shows the settings snackbar, with the camera or
                // gallery message chosen by the permission type.
                if (!granted) {
                    sendEffect(SettingsSnackbarEffect(CarouselSource(UiText(if (type == PermissionType.CAMERA) R.string.camera_permission_denied else R.string.gallery_permission_denied))))
                }
            }

            else -> Unit
        }
    }
}
