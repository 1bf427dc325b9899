package content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.subscription.renderSubscriptionScreen
import revive.app.feature.subscription.presentation.BillingViewModel
import subscription.state.SubscriptionsState

/** The paywall while its plans are shown: backdrop, texts, plans, the buy button and the links, over the whole screen. */
@Composable
fun SubscriptionsContent(state: SubscriptionsState.DisplaySubscriptions, viewModel: BillingViewModel) {
    Box(Modifier.fillMaxSize()) {
        renderSubscriptionScreen(state, viewModel)
    }
}
