/*
 * Backs a paywall screen whose plans come from the billing repository. A required 'source'
 * trigger, read from saved state, decides which subscription config applies. The repository's
 * subscription stream is copied into state. Selection events mark one plan as selected and send
 * throttled effects. events merges every effect, each mapped to PurchaseIdle, with success results
 * that buySubscription pushes through a channel.
 */
package revive.app.feature.subscription.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.presentation.base.BaseViewModel
import mvi.Event
import app.billing.BillingRepository
import kotlinx.coroutines.launch
import app.analytics.BillingAnalytics
import app.analytics.ReviveAnalytics
import subscriptionconfig.SubscriptionConfigProvider
import subscriptionconfig.model.SubscriptionConfig
import app.subscription.paywall.PaywallEffect
import app.subscription.paywall.PaywallTrigger
import subscription.state.SubscriptionAction
import subscription.state.SubscriptionsState
import app.subscription.model.UiSubscriptionModel
import android.app.Activity
import app.billing.ProductItem
import app.billing.PurchaseComplete
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import subscription.state.PurchaseState

@HiltViewModel
class BillingViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val billingAnalytics: BillingAnalytics,
    private val reviveAnalytics: ReviveAnalytics,
    private val configProvider: SubscriptionConfigProvider,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SubscriptionsState, Event, PaywallEffect>(SubscriptionsState.SubscriptionsLoading) {

    /**
     * A missing 'source' argument throws during construction, so the view model never exists
     * without a trigger.
     */
    val source: PaywallTrigger =
        savedStateHandle.get<String>("source")
            ?.let { PaywallTrigger.fromName(it) }
            ?: throw RuntimeException("'source' argument is mandatory, but was not present!")

    /**
     * Resolved on first access and then kept. The when covers every trigger; ProMotion and
     * ProCategory share the pro-category config.
     */
    val subscriptionConfig: SubscriptionConfig by lazy {
        when (source) {
            is PaywallTrigger.Onboarding -> configProvider.onboardingConfig
            PaywallTrigger.RemoveWatermark -> configProvider.removeWatermarkConfig
            PaywallTrigger.UpgradeSettings -> configProvider.settingsUpgradeConfig
            PaywallTrigger.AppLaunch -> configProvider.startAppConfig
            PaywallTrigger.UpgradeHomepage -> configProvider.mainProButtonConfig
            PaywallTrigger.ProMotion,
            PaywallTrigger.ProCategory -> configProvider.proCategoryConfig
        }
    }

    init {
        // Each update from the repository replaces the whole state, whether it is loading or a
        // list of plans.
        viewModelScope.launch {
            billingRepository.observeSubscriptions().collect { update ->
                setState { update }
            }
        }
        // Started in its own coroutine after the collector is launched, so initialize never blocks
        // observation.
        viewModelScope.launch {
            billingRepository.initialize()
        }
    }

    override suspend fun handleEvent(intent: Event) {
        when (intent) {
            is SubscriptionAction.SubscriptionNone -> {
                sendThrottledEffect(PaywallEffect.NoSubscriptionSelected)
            }
            is SubscriptionAction.SubscriptionSelected -> {
                // A selection is ignored while no plans are displayed; neither the state nor an
                // effect changes.
                val currentState = state.value

                if (currentState is SubscriptionsState.DisplaySubscriptions) {
                    // Every item is rebuilt and only the one whose sku matches is selected. For
                    // plans A and B with A selected, choosing B gives A false and B true.
                    val updatedList = currentState.list.map {
                        UiSubscriptionModel(
                            sku = it.sku,
                            title = it.title,
                            subtitle = it.subtitle,
                            buttonTitle = it.buttonTitle,
                            details = it.details,
                            isSelected = it.sku == intent.subscription.sku,
                            isBestValue = it.isBestValue
                        )
                    }

                    val updatedState = currentState.copy(
                        list = updatedList
                    )

                    setState { updatedState }

                    // Sent after the new state is set; events turns it into PurchaseIdle for the
                    // screen.
                    sendThrottledEffect(PaywallEffect.ProceedToSubscription)
                }
            }
        }
    }

    /**
     * Buffered, so send usually doesn't suspend; results wait here until events is collected, each
     * going to one collector.
     */
    private val purchases = Channel<PurchaseState>(Channel.BUFFERED)

    /** PurchaseIdle when the screen is to start the purchase flow, PaymentSuccess when a purchase went through. */
    val events: Flow<PurchaseState> = merge(effects.map { PurchaseState.PurchaseIdle }, purchases.receiveAsFlow())

    /** Buys the selected plan, or the first one when none is selected; nothing while no plans are shown. */
    fun buySubscription(activity: Activity) {
        val plans = (state.value as? SubscriptionsState.DisplaySubscriptions)?.list ?: return
        // With plans A and B and neither selected, A is bought; an empty list returns without
        // buying.
        val plan = plans.firstOrNull { it.isSelected } ?: plans.firstOrNull() ?: return
        viewModelScope.launch {
            // Only a PurchaseComplete result emits PaymentSuccess; any other result emits nothing.
            if (billingRepository.makePurchase(ProductItem(plan.details), activity) is PurchaseComplete) {
                purchases.send(PurchaseState.PaymentSuccess(plan.sku))
            }
        }
    }

    /**
     * Returns the provider's config key for this screen's trigger.
     */
    fun getSourceName(): String {
        return configProvider.getConfigKey(source)
    }
}
