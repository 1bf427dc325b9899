/*
 * Checks that BillingViewModel takes its paywall trigger from the navigation argument and picks
 * the matching config. The trigger is written into a Bundle with paywallTriggerNavType and read
 * back as the string the SavedStateHandle holds, as navigation would pass it. The model's source,
 * source name and config are then compared with what the same RemoteSubscriptionConfigProvider
 * gives for that trigger.
 */
package revive.app.feature.subscription.presentation

import analytics2.AnalyticsTrackers
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.analytics.BillingAnalytics
import app.analytics.ReviveAnalytics
import app.billing.BillingRepositoryImpl
import app.billing.ConfigSkuSource
import app.billing.SkuProvider
import app.dispatchers.AppCoroutineScope
import app.dispatchers.AppDispatchers
import app.prefs.SharedPrefsStore
import app.subscription.paywall.PaywallTrigger
import config.AppConfig
import firebase.config.FirebaseConfigSource
import javax.inject.Provider
import navtypes.paywallTriggerNavType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The paywall's trigger picks its config. */
@RunWith(RobolectricTestRunner::class)
class BillingViewModelTest {
    @Test
    fun theTriggerPicksTheConfig() {
        val context = RuntimeEnvironment.getApplication()
        val dispatchers = AppDispatchers()
        // The config source gets an empty provider set; the comparisons below use this same
        // instance.
        val configs = subscriptionconfig.RemoteSubscriptionConfigProvider(FirebaseConfigSource(AppCoroutineScope(dispatchers), Provider { emptySet() }))
        val skus = ConfigSkuSource(configs)
        val billing = BillingRepositoryImpl(context, skus, SkuProvider(skus, context))
        val analytics = ReviveAnalytics(AppConfig(SharedPrefsStore(context)), AnalyticsTrackers(context))
        // Putting the trigger through the nav type and reading it back as a string checks the
        // encoding the model must decode under "source".
        val args = Bundle().also { paywallTriggerNavType.put(it, "source", PaywallTrigger.RemoveWatermark) }
        val model = BillingViewModel(
            billing, BillingAnalytics(billing, dispatchers, AppCoroutineScope(dispatchers), context, analytics), analytics, configs,
            SavedStateHandle(mapOf("source" to args.getString("source"))),
        )
        assertEquals(PaywallTrigger.RemoveWatermark, model.source)
        // The expected name comes from the provider's own getConfigKey, so the test follows the
        // provider's key for this trigger.
        assertEquals(configs.getConfigKey(PaywallTrigger.RemoveWatermark), model.getSourceName())
        assertEquals(configs.removeWatermarkConfig, model.subscriptionConfig)
    }
}
