package app.subscription.paywall

import analytics2.AnalyticsTrackers
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.BillingAnalytics
import app.analytics.LocalAnalytics
import app.analytics.ReviveAnalytics
import app.billing.BillingRepositoryImpl
import app.billing.ConfigSkuSource
import app.billing.SkuProvider
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import app.prefs.SharedPrefsStore
import app.subscription.model.UiSubscriptionModel
import com.android.billingclient.api.SkuDetails
import com.ramcosta.composedestinations.result.ResultBackNavigator
import config.AppConfig
import content.SubscriptionsContent
import firebase.config.FirebaseConfigSource
import javax.inject.Provider
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import revive.app.feature.subscription.presentation.BillingViewModel
import subscription.state.PurchaseState
import subscription.state.SubscriptionsState

/** The paywall screen over its real view model and the unpaid billing: the plans, the buy button, the close button. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context = RuntimeEnvironment.getApplication()
    private val dispatchers = AppDispatchers()
    private val configs = subscriptionconfig.RemoteSubscriptionConfigProvider(FirebaseConfigSource(AppCoroutineScope(dispatchers), Provider { emptySet() }))
    private val billing = ConfigSkuSource(configs).let { BillingRepositoryImpl(context, it, SkuProvider(it, context)) }
    private val analytics = ReviveAnalytics(AppConfig(SharedPrefsStore(context)), AnalyticsTrackers(context))
    private val model = BillingViewModel(
        billing, BillingAnalytics(billing, dispatchers, AppCoroutineScope(dispatchers), context, analytics), analytics, configs,
        SavedStateHandle(mapOf("source" to PaywallTrigger.UpgradeHomepage.name)),
    )
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun closeLeavesWithNoResultWhileNoPlanIsOffered() {
        var back = 0
        val navigator = object : ResultBackNavigator<Boolean> {
            override fun navigateBack(result: Boolean, onlyIfResumed: Boolean) = error("no purchase was made")
            override fun setResult(result: Boolean) = error("no purchase was made")
            override fun navigateBack(onlyIfResumed: Boolean) { back++ }
        }
        activity.setContent { CompositionLocalProvider(LocalAnalytics provides analytics) { SubscriptionScreen(navigator, model) } }
        compose.onNodeWithText("Can't load available subscriptions").assertExists()
        compose.onNode(hasClickAction()).performClick()
        assertEquals(1, back)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the plans and the button below them
    fun thePlansShowAndTheBuyButtonStartsThePurchaseFlow() {
        fun plan(period: String, bestValue: Boolean) = UiSubscriptionModel(
            "pro.$period", "Pro", "3.99 a period", "Buy", SkuDetails("""{"productId":"pro.$period","type":"subs","subscriptionPeriod":"$period"}"""), false, bestValue,
        )
        val events = mutableListOf<PurchaseState>()
        model.viewModelScope.launch { model.events.collect { events += it } }
        activity.setContent { SubscriptionsContent(SubscriptionsState.DisplaySubscriptions(listOf(plan("P1W", false), plan("P1Y", true)), null, null, null, false), model) }
        listOf("Weekly Pro", "Yearly Pro", "Best value", "All animations", "No ads").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("Try Pro").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PurchaseState.PurchaseIdle), events)
    }
}
