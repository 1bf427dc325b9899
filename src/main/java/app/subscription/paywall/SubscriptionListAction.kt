/*
 * Callback run when the subscription screen closes: it reads the current subscriptions state once,
 * logs the shown offers only when subscriptions are displayed, then reports the purchase result
 * and navigates back.
 */
package app.subscription.paywall

import app.analytics.ReviveAnalytics
import com.ramcosta.composedestinations.result.ResultBackNavigator
import revive.app.feature.subscription.presentation.BillingViewModel
import subscription.state.SubscriptionsState
import androidx.compose.runtime.State

internal class SubscriptionListAction(
    private val stateFlow: State<SubscriptionsState>,
    private val analytics: ReviveAnalytics,
    private val billingViewModel: BillingViewModel,
    private val isLoading: ResultBackNavigator<Boolean>,
) : () -> Unit {

    override fun invoke(): Unit {
        val state = stateFlow.value
        // The three lists are mapped from the same list, so index i in each describes the same
        // subscription.
        if (state is SubscriptionsState.DisplaySubscriptions) {
            // Get all subscriptions
            val subscriptionList = state.list
            // Log analytics data
            analytics.logSubScreenClose(
                subscriptionList.map { subscription -> subscription.sku },
                subscriptionList.map { subscription -> subscription.details.price },
                subscriptionList.map { subscription -> subscription.details.subscriptionPeriod },
                billingViewModel.source.name,
                billingViewModel.subscriptionConfig.name,
                billingViewModel.getSourceName(),
            )
        }
        // Reporting and navigating back happen on every call, whatever the state.
        analytics.showPurchaseResult(billingViewModel)
        isLoading.navigateBack()
    }
}
