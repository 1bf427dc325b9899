/*
 * Renders SubscriptionScreen in a Robolectric ComponentActivity. It runs over a real
 * BillingViewModel, BillingRepositoryImpl and analytics, with a ResultBackNavigator that counts
 * plain back presses and records result values. Setup collects every purchase result into a
 * thread-safe list, sets the content and waits until "Weekly Pro" appears, so each test starts
 * with the plans shown. The compose clock does not advance on its own; compose.until drives it
 * while waiting. The tests cover the analytics event logged on opening, the close button and a
 * purchase that ends cancelled.
 */
package app.subscription.paywall

import analytics2.AnalyticsTrackers
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.analytics.BillingAnalytics
import app.analytics.LocalAnalytics
import app.analytics.ReviveAnalytics
import app.billing.BillingRepositoryImpl
import app.billing.ConfigSkuSource
import app.billing.SkuProvider
import app.billing.PurchaseResult
import app.billing.UserCancelled
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import app.prefs.SharedPrefsStore
import com.appsflyer.AppsFlyerLib
import com.ramcosta.composedestinations.result.ResultBackNavigator
import config.AppConfig
import firebase.config.FirebaseConfigSource
import javax.inject.Provider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import revive.app.feature.subscription.presentation.BillingViewModel
import revive.app.takeDown
import subscription.state.SubscriptionsState
import revive.app.until

/** The paywall screen over its real view model and the billing stand-in's catalog, unpaid: the plans, the buy button, the close button. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {
    /**
     * An empty rule, because the content is set on the activity built here rather than by the
     * rule.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val context = RuntimeEnvironment.getApplication()
    private val dispatchers = AppDispatchers()
    /**
     * Provider gives an empty set of config sources.
     */
    private val configs = subscriptionconfig.RemoteSubscriptionConfigProvider(FirebaseConfigSource(AppCoroutineScope(dispatchers), Provider { emptySet() }))
    /**
     * One ConfigSkuSource feeds both the repository and its SkuProvider.
     */
    private val billing = ConfigSkuSource(configs).let { BillingRepositoryImpl(context, it, SkuProvider(it, context)) }
    private val analytics = ReviveAnalytics(AppConfig(SharedPrefsStore(context)), AnalyticsTrackers(context))
    private val model = BillingViewModel(
        billing, BillingAnalytics(billing, dispatchers, AppCoroutineScope(dispatchers), context, analytics), analytics, configs,
        SavedStateHandle(mapOf("source" to PaywallTrigger.UpgradeHomepage.name)),
    )
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val results = mutableListOf<Boolean>()
    /**
     * Counts back presses that carry no result; results holds the values from the other two
     * navigator methods.
     */
    private var back = 0
    private val navigator = object : ResultBackNavigator<Boolean> {
        override fun navigateBack(result: Boolean, onlyIfResumed: Boolean) { results += result }
        override fun setResult(result: Boolean) { results += result }
        override fun navigateBack(onlyIfResumed: Boolean) { back++ }
    }

    /** The purchase results as they come, none dropped: a purchases refresh may follow the flow's result. */
    private val purchaseResults = CopyOnWriteArrayList<PurchaseResult>()

    @Before
    fun showThePlans() {
        // With auto-advance off, frames only move when compose.until or an explicit advance drives
        // the clock.
        compose.mainClock.autoAdvance = false
        // Unconfined starts the collector at once in the calling thread, before the screen exists,
        // so no purchase result is missed.
        CoroutineScope(Dispatchers.Unconfined).launch { billing.purchaseResultFlow.collect { purchaseResults += it } }
        activity.setContent { CompositionLocalProvider(LocalAnalytics provides analytics) { SubscriptionScreen(navigator, model) } }
        // Blocks until the catalog's weekly plan is on screen.
        compose.until { compose.onAllNodesWithText("Weekly Pro").fetchSemanticsNodes().isNotEmpty() }
    }

    @After
    fun close() = activity.takeDown()

    @Test
    fun theOpeningIsLoggedWithThePlansWhenTheyArriveAfterTheScreenOpened() {
        // Keeps the loaded plans state so it can be put back later.
        val plans = model.state.value
        model.setState { SubscriptionsState.SubscriptionsLoading }
        // Waiting until the plans leave the screen makes restoring them a fresh arrival after the
        // screen has opened.
        compose.until { compose.onAllNodesWithText("Weekly Pro").fetchSemanticsNodes().isEmpty() }
        // Clears the recorded events so that only events logged after the restore are counted.
        AppsFlyerLib.getInstance().events.clear()
        model.setState { plans }
        val opened = { AppsFlyerLib.getInstance().events.filter { it.name == "sub_screen_open" } }
        compose.until { opened().isNotEmpty() }
        // Exactly one open event is expected, and its sub_id holds both catalog product ids in
        // plan order.
        assertEquals(listOf("revive.pro.1w_wotrial_3.99", "revive.pro.lt_wotrial_32.99"), opened().single().values!!["sub_id"])
    }

    @Test
    fun closeLeavesWithNoResult() {
        // The last clickable node is taken to be the close button; one back press and no result
        // are expected.
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        assertEquals(1 to emptyList<Boolean>(), back to results)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the plans and the button below them
    fun theCatalogsPlansShowAndBuyingLeavesTheUserUnpaid() {
        // Descriptions of the two plans, matched as substrings of the node text.
        listOf("All animations, no ads, renewed weekly", "Lifetime Pro", "All animations, no ads, paid once").forEach {
            compose.onNodeWithText(it, substring = true).assertExists()
        }
        // Starts a purchase, then waits until the billing flow reports UserCancelled. Neither
        // navigator method is expected to be called.
        compose.onNodeWithText("Try Pro").performClick()
        compose.until { purchaseResults.any { it is UserCancelled } }
        assertEquals(0 to emptyList<Boolean>(), back to results)
    }
}
