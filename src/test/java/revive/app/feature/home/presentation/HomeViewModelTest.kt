/*
 * Drives HomeViewModel against the in-process backend, built by homeViewModel with a billing
 * repository that has no purchases. One test checks the rating sheet's effects in order, and the
 * other checks that cancelling the view model's scope mid-load keeps the rows already shown.
 * Effects are gathered from effectFlow by a collector launched in viewModelScope before any event
 * is sent. Rating, onboarding and home config all read backend.store, so a value written there
 * before the model is built is what the model sees.
 */
package revive.app.feature.home.presentation

import analytics2.AnalyticsTrackers
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.ReviveAnalytics
import app.billing.BillingRepositoryImpl
import app.billing.ConfigSkuSource
import app.billing.SkuProvider
import config.AppConfig
import firebase.config.FirebaseConfigSource
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import onboarding.OnboardingPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rating.RatingPredicate
import revive.app.InProcessBackend
import revive.app.di.DataModule
import subscriptionconfig.RemoteSubscriptionConfigProvider
import ui.screen.ContentState
import ui.screen.DetailEvent
import ui.screen.SubscriptionEvent

/** The home view model over its collaborators as DataModule joins them, against [backend]; unpaid. */
fun homeViewModel(backend: InProcessBackend, fromOnboarding: Boolean): HomeViewModel {
    val context = backend.context
    val skus = ConfigSkuSource(RemoteSubscriptionConfigProvider(FirebaseConfigSource(backend.scope, Provider { emptySet() })))
    // fetchPurchases is started before the model is built, so the model reads billing once
    // purchases have been requested.
    val billing = BillingRepositoryImpl(context, skus, SkuProvider(skus, context)).apply { fetchPurchases() }
    return HomeViewModel(
        backend.collectionRepository(),
        DataModule.favouritesRepository(backend.db, backend.dispatchers),
        billing,
        ReviveAnalytics(AppConfig(backend.store), AnalyticsTrackers(context)),
        backend.homeConfig, RatingPredicate(backend.store), OnboardingPrefs(backend.store),
        SavedStateHandle(mapOf("isFromOnboarding" to fromOnboarding)),
    )
}

/** The home view model over its collaborators as DataModule joins them, against the in-process backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val backend = InProcessBackend()
    private val store = backend.store

    @After
    fun stop() = backend.close()

    private fun viewModel(fromOnboarding: Boolean): Pair<HomeViewModel, List<SubscriptionEvent>> {
        val model = homeViewModel(backend, fromOnboarding)
        val effects = mutableListOf<SubscriptionEvent>()
        model.viewModelScope.launch { model.effectFlow.collect { effects += it } }
        return model to effects
    }

    private fun until(done: () -> Boolean) = backend.until(done)

    @Test
    fun aDueRatingShowsTheSheetOnceAndAHighRatingOpensTheStore() {
        // The flag is written before the model is built, so the rating counts as due from the
        // start.
        store.putBoolean("rate_app_dialog_predicate", true)
        val (model, effects) = viewModel(fromOnboarding = true)
        model.sendEvent(DetailEvent.PauseClicked)
        // Waiting for the first effect before the second pause makes the second pause hit a sheet
        // that has already been shown once.
        until { effects.isNotEmpty() }
        model.sendEvent(DetailEvent.PauseClicked)
        model.sendEvent(DetailEvent.SubmitReview(5, "great"))
        model.sendEvent(DetailEvent.SubmitReview(3, null))
        // Three effects in total mean the repeated pause adds none: Back comes from the first
        // pause, and the 5-star and then 3-star reviews account for Refresh and Close in that
        // order.
        until { effects.size == 3 }
        assertEquals(listOf(SubscriptionEvent.BackEvent, SubscriptionEvent.RefreshEvent, SubscriptionEvent.CloseEvent), effects)
    }

    @Test
    fun closingTheScreenWhileTheRowsLoadKeepsTheRowsShown() {
        val (model, _) = viewModel(fromOnboarding = true)
        // The cancel must come after rows are shown, so the check covers what cancelling does to
        // loaded content.
        until { (model.state.value as? ContentState.DisplayContent)?.categories?.isNotEmpty() == true }
        model.viewModelScope.cancel()
        // Waiting for the scope's Job to complete makes sure every child coroutine has finished
        // before the state is read.
        until { model.viewModelScope.coroutineContext[Job]!!.isCompleted }
        assertTrue(model.state.value is ContentState.DisplayContent)
    }
}
