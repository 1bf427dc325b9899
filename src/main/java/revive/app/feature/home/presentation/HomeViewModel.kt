/*
 * Drives the home screen through the base class's state, event and effect channels. On creation it
 * sends itself ShareClicked, which runs the entry logic: count the app start, maybe route a
 * non-pro user to the subscription screen, then load the layout. It also collects pro status and
 * writes isProUser into whatever ContentState is current. handleEvent maps each DetailEvent to
 * state reducers, effect providers or coroutines from the state package, and several of them
 * receive this view model. Flags that persist, namely the start count, the notification
 * subscription and the rating dialog, live in appPreferences.dataSource under string keys.
 */
package revive.app.feature.home.presentation

import app.analytics.ReviveAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.presentation.base.BaseViewModel
import app.billing.BillingRepository
import app.collection.repository.CollectionRepository
import favourites.domain.FavouritesRepository
import home.presentation.state.OpenStorePageProvider
import home.presentation.state.CancelNotificationsProvider
import home.presentation.state.LoadMainLayoutCoroutine
import home.presentation.state.OpenSearchProvider
import home.presentation.state.ScheduleNotificationProvider
import home.presentation.state.ShowSuccessSheetProvider
import home.presentation.state.ToggleFavouritesCoroutine
import home.presentation.state.UpdateNotifySubscriptionState
import home.presentation.state.UpdateSelectedItemState
import home.presentation.state.RestartCountDownState
import ui.screen.ContentState
import ui.screen.DetailEvent
import ui.screen.SubscriptionEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.AppLogger
import onboarding.OnboardingPrefs
import rating.RatingPredicate
import app.config.HomeRemoteConfig
import kotlinx.coroutines.Dispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    val collectionRepository: CollectionRepository,
    val favouritesRepository: FavouritesRepository,
    val billingRepository: BillingRepository,
    val analytics: ReviveAnalytics,
    val homeRemoteConfig: HomeRemoteConfig,
    private val ratingPredicate: RatingPredicate,
    val appPreferences: OnboardingPrefs,
    private val savedStateHandle: SavedStateHandle
) :
    BaseViewModel<ContentState, DetailEvent, SubscriptionEvent>(
        initialState = ContentState.Loading(
            subscribeButtonText = homeRemoteConfig.remoteTitle(),
            isProUser = false
        )
    ) {

    /**
     * Read once at construction and reused by BackClicked, so the empty state gets the same button
     * text as the initial Loading state.
     */
    val remoteTitle: String = homeRemoteConfig.remoteTitle()
    /**
     * Fetched from remote config on first access only; ReportClicked then reads all three banner
     * fields from this one cached instance.
     */
    private val bannerInfo by lazy { homeRemoteConfig.homeScreenBanner() }
    /**
     * Hands out the same cached banner object that ReportClicked logs.
     */
    @JvmName("bannerInfoOnce") fun getBannerInfo() = bannerInfo

    init {
        // Routes startup through handleEvent into handleEnterScreen, so the entry logic runs once
        // per view model instance.
        sendEvent(DetailEvent.ShareClicked)

        // Each emission rebuilds the current state with only isProUser changed, so a Loading state
        // stays Loading and an Error keeps its message and exception.
        billingRepository.proStatus()
            .onEach {
                AppLogger.info("onEach has pro: ${it.isPro}")
                analytics.setSubscriptionUserProperties(it.isPro, it.subscriptionId)
                AppLogger.info("onEach set pro passed")
                setState { currentState ->
                    when (currentState) {
                        is ContentState.DisplayContent -> currentState.copy(isProUser = it.isPro)
                        is ContentState.DisplayEmptyContent -> ContentState.DisplayEmptyContent(
                            subscribeButtonText = currentState.subscribeButtonText,
                            isProUser = it.isPro
                        )

                        is ContentState.Error -> ContentState.Error(
                            message = currentState.message,
                            exception = currentState.exception,
                            subscribeButtonText = currentState.subscribeButtonText,
                            isProUser = it.isPro
                        )

                        is ContentState.Loading -> ContentState.Loading(
                            subscribeButtonText = currentState.subscribeButtonText,
                            isProUser = it.isPro
                        )
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    override suspend fun handleEvent(event: DetailEvent) {
        AppLogger.debug("==== HomeViewModel::handleEvent: $event ====")
        when (event) {
            DetailEvent.ShareClicked -> {
                handleEnterScreen()
            }

            DetailEvent.ReplayClicked -> {
                // Reloads the layout with the same coroutine the entry path launches.
                viewModelScope.launch(block = LoadMainLayoutCoroutine(this))
            }

            DetailEvent.BackClicked -> {
                // Queries billing directly instead of trusting the isProUser already held in
                // state.
                val isProUser = billingRepository.isPro()
                setState {
                    ContentState.DisplayEmptyContent(remoteTitle, isProUser)
                }
            }

            is DetailEvent.ToggleFavourite -> {
                viewModelScope.launch(block = ToggleFavouritesCoroutine(event, this))
            }

            DetailEvent.ReportClicked -> {
                val imageUrl = bannerInfo.backgroundUrl
                val bannerTitle = bannerInfo.title
                val buttonTitle = bannerInfo.actionTitle
                analytics.tracker.defaultTrackers.logEvent(
                    name = "notify_tap",
                    params = mapOf(
                        "session_id" to analytics.session.sessionId,
                        "banner_url" to imageUrl,
                        "banner_title" to bannerTitle,
                        "banner_source" to "home",
                        "button_title" to buttonTitle
                    )
                )
                // Flips the stored flag: if the stored value is false, isSubscription becomes
                // true, a notification is scheduled and true is written back, so the next tap
                // cancels.
                val isSubscription = !appPreferences.isNewContentSubscription()
                setState(UpdateNotifySubscriptionState(this, isSubscription))
                if (isSubscription) {
                    val newContentNotification = homeRemoteConfig.newContentNotification()
                    emitEffect(ScheduleNotificationProvider(newContentNotification))
                } else {
                    emitEffect(CancelNotificationsProvider())
                }
                // Written after the effects, so the next ReportClicked reads the value chosen
                // here.
                appPreferences.dataSource.putBoolean("new_content_subscription", isSubscription)
            }

            is DetailEvent.PlayClicked -> {
                val motion = event.motion
                (state.value as? ContentState.DisplayContent)?.let {
                    setState(UpdateSelectedItemState(it, motion))
                }
            }

            DetailEvent.SkipClicked -> {
                setState(RestartCountDownState(this))
            }

            DetailEvent.NextClicked -> {
                // Uses the throttled send, unlike the other effects in this handler.
                sendThrottledEffect(OpenSearchProvider())
            }

            DetailEvent.PauseClicked -> {
                handleViewRenderedEvent()
            }

            is DetailEvent.SubmitReview -> {
                // A rating of 4 or 5 opens the store page; 3 or lower shows the success sheet
                // instead.
                if (event.rate > 3) {
                    emitEffect(OpenStorePageProvider())
                } else emitEffect(ShowSuccessSheetProvider())
            }
        }
    }

    private suspend fun handleEnterScreen() {
        // Incremented and saved before the policy check, so the check sees this start: a stored 3
        // becomes 4, and 4 % 2 == 0 passes policy 1.
        val appStartCount = appPreferences.dataSource.getLong("revive_app_start_count") + 1
        appPreferences.dataSource.putLong(
            key = "revive_app_start_count",
            value = appStartCount
        )
        // First policy: on every app start; second policy: only on even start counts
        val versionPolicy = homeRemoteConfig.startupFlag().ordinal
        // Any ordinal other than 0 or 1 skips the paywall branch entirely.
        if (versionPolicy == 0 ||
            (versionPolicy == 1 &&
                    appPreferences.dataSource.getLong("revive_app_start_count") % 2L == 0L)
        ) {
            if (!billingRepository.isPro()) {
                // A missing or non-Boolean argument throws here, and the exception leaves
                // handleEvent before the layout load below is launched.
                val isFromOnboarding = savedStateHandle.get<Any>("isFromOnboarding") as? Boolean
                    ?: throw RuntimeException("'isFromOnboarding' argument is not mandatory and not nullable but was not present!")
                if (!isFromOnboarding) {
                    emitEffect {
                        SubscriptionEvent.NavigateToSubscriptionScreen()
                    }
                }
            }
        }
        // Launched on every path that gets this far, whether or not navigation was emitted.
        viewModelScope.launch(block = LoadMainLayoutCoroutine(this))
    }

    private suspend fun handleViewRenderedEvent() {
        // All three must hold: the rating predicate is due, the predicate flag is set, and the
        // dialog has not been shown yet.
        if (ratingPredicate.isRatingDue() && appPreferences.dataSource.getBoolean("rate_app_dialog_predicate") &&
            !appPreferences.dataSource.getBoolean("rate_app_dialog_shown")
        ) {
            // Waits half a second before emitting the effect.
            delay(timeMillis = 500L)
            emitEffect { SubscriptionEvent.BackEvent }
            // Setting shown and clearing the predicate means this branch cannot fire again until
            // something stores the predicate flag as true and resets the shown flag.
            appPreferences.dataSource.putBoolean("rate_app_dialog_shown", true)
            appPreferences.dataSource.putBoolean("rate_app_dialog_predicate", false)
        }
    }
}
