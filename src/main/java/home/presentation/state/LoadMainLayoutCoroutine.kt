/*
 * Loads the home layout as a suspend action: it sets a Loading state, collects the configured
 * layout's collection flow into DisplayContent, and switches to Error if the flow fails. The
 * premium flag is read once at the start and shared by every state this run sets. Cancellation is
 * passed on unchanged, so a stopped load leaves the last state in place.
 */
package home.presentation.state

import home.model.HomeCountDown
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import revive.app.feature.home.presentation.HomeViewModel
import timber.log.Timber
import ui.screen.ContentState.DisplayContent
import ui.screen.ContentState.Error
import ui.screen.ContentState.Loading
import util.secondsInFuture

class LoadMainLayoutCoroutine(
    val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Read before Loading is set, so a premium change during the run is not reflected until
        // the layout is loaded again.
        val isPremium = viewModel.billingRepository.isPremium()
        viewModel.setState { Loading(viewModel.remoteTitle, isPremium) }
        try {
            val flow = viewModel.collectionRepository.observeCollection(
                viewModel.homeRemoteConfig.getLayoutId().toString(),
                // true during the first 15 seconds after the stored warm-up timestamp
                System.currentTimeMillis() < viewModel.appPreferences.dataSource.getLong("warming_up_is_over") + 15000L
            )
            // collect suspends here for as long as the flow keeps emitting; each emission becomes
            // a new screen state.
            flow.collect { motions ->
                val value = viewModel.state.value
                // When content is already shown, only the categories are replaced, so the
                // countdown banner and the item currently playing are kept. The first emission
                // instead builds the banner from getBannerInfo, starts the countdown at
                // secondsInFuture() and has nothing playing.
                val content = if (value is DisplayContent) {
                    value.copy(categories = motions)
                } else {
                    DisplayContent(
                        categories = motions,
                        subscribeButtonText = viewModel.remoteTitle,
                        isProUser = isPremium,
                        countDown = HomeCountDown(
                            title = viewModel.getBannerInfo().title,
                            message = viewModel.getBannerInfo().subtitle,
                            actionTitle = viewModel.getBannerInfo().actionTitle,
                            secondsToCountDown = secondsInFuture(),
                            enabled = viewModel.getBannerInfo().isEnabled,
                            isSubscribed = viewModel.appPreferences.isNewContentSubscription()
                        ),
                        currentlyPlayingItem = null
                    )
                }
                viewModel.setState { content }
            }
        } catch (exception: Throwable) {
            // A cancelled run passes its cancellation on and leaves the state as it is.
            if (exception is CancellationException) throw exception
            // Any other failure, including one after content was shown, is logged, reported to
            // analytics and replaces the screen with Error.
            Timber.e(exception, "loadMainLayout error")
            viewModel.analytics.logErrorGeneral(exception)
            viewModel.setState {
                Error(
                    message = "An error occurred",
                    exception = exception,
                    subscribeButtonText = viewModel.remoteTitle,
                    isProUser = isPremium
                )
            }
        }
    }
}
