/*
 * Compose paywall that renders the billing view model's subscription state, reacts to one-shot
 * purchase events, and reports analytics when the screen opens, closes or completes a purchase.
 * Purchase events arrive through observeWithLifecycle. A success logs the result and sends true
 * back through the result navigator, while an idle event starts a purchase on the hosting
 * activity. The close button and a back-press callback run the same exit path: log the offers on
 * display if any, report the feature source, then navigate back. The back callback is added to the
 * dispatcher in a DisposableEffect and removed when that effect is disposed.
 */
package app.subscription.paywall

import app.analytics.ReviveAnalytics
import app.analytics.LocalAnalytics
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import buttons.IconButton
import theme.AppColors
import content.SubscriptionsContent
import com.ramcosta.composedestinations.result.ResultBackNavigator
import navigation.navigate
import progress.VideoProgressBar
import revive.app.R
import revive.app.feature.subscription.presentation.BillingViewModel
import revive.app.util.observeWithLifecycle
import subscription.state.PurchaseState
import subscription.state.SubscriptionsState
import theme.ReviveTheme
import util.findActivity

@Composable
fun SubscriptionScreen(
    navigator: ResultBackNavigator<Boolean>,
    subscriptionModel: BillingViewModel = hiltViewModel(),
) {
    val analytics = LocalAnalytics.current
    // Can be null, and in that case idle events never start a purchase.
    val activity = LocalContext.current.findActivity()

    subscriptionModel.events.observeWithLifecycle { purchaseState ->
        when (purchaseState) {
            is PurchaseState.PaymentSuccess -> {
                // Analytics run before navigation, so they fire while this composition is still
                // active.
                analytics.showPurchaseResult(subscriptionModel)
                analytics.trackPurchaseSuccess(true, purchaseState.sku)
                // Delivers true as the result to the destination that opened the paywall.
                navigator.navigate(true)
            }

            PurchaseState.PurchaseIdle -> {
                // buySubscription takes the activity, so an idle event without one is ignored.
                if (activity == null) return@observeWithLifecycle
                subscriptionModel.buySubscription(activity)
            }

            else -> {}
        }
    }

    // The lambdas below read state.value when they run rather than at composition time, so close
    // and back always see the current state.
    val state = subscriptionModel.state.collectAsState()

    ReviveTheme {
        Box {
            // Any other state draws nothing here, but the close button below is still drawn, so
            // the user can always leave.
            when (val value = state.value) {
                is SubscriptionsState.DisplaySubscriptions -> {
                    SubscriptionsContent(value, subscriptionModel)
                }

                is SubscriptionsState.SubscriptionsEmpty -> {
                    Text(text = "Can't load available subscriptions", modifier = Modifier.align(Alignment.Center))
                }

                SubscriptionsState.SubscriptionsLoading -> {
                    VideoProgressBar(Modifier.align(Alignment.Center))
                }

                else -> {}
            }

            IconButton(
                Modifier
                    .statusBarsPadding()
                    .align(Alignment.TopEnd)
                    .padding(16.dp),
                Color.White,
                painterResource(R.drawable.ic_close_24),
                AppColors.iconTint
            ) {
                (state.value as? SubscriptionsState.DisplaySubscriptions)?.let { displayed ->
                    analytics.logSubScreenClose(
                        displayed.list.map { it.sku },
                        displayed.list.map { it.details.price },
                        displayed.list.map { it.details.subscriptionPeriod },
                        subscriptionModel.source.name,
                        subscriptionModel.subscriptionConfig.screenName,
                        subscriptionModel.getSourceName()
                    )
                }
                // This runs even when no offers were displayed, so the source event is reported on
                // every close.
                analytics.showPurchaseResult(subscriptionModel)
                navigator.navigateBack()
            }
        }
    }

    // If there is no dispatcher owner, no back callback is registered and the system back button
    // skips the close logging.
    val backPressDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // remember keeps one callback instance, so the object that is added is the same one removed on
    // dispose; it reads the state holder, so it sees later states.
    val backPressCallback = remember {
        // Enabled from the start, so it takes over every back press while registered.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (state.value as? SubscriptionsState.DisplaySubscriptions)?.let { displayed ->
                    analytics.logSubScreenClose(
                        displayed.list.map { it.sku },
                        displayed.list.map { it.details.price },
                        displayed.list.map { it.details.subscriptionPeriod },
                        subscriptionModel.source.name,
                        subscriptionModel.subscriptionConfig.screenName,
                        subscriptionModel.getSourceName()
                    )
                }
                analytics.showPurchaseResult(subscriptionModel)
                navigator.navigateBack()
            }
        }
    }

    // Logs the screen opening once the subscriptions are available
    LaunchedEffect(state.value is SubscriptionsState.DisplaySubscriptions) {
        (state.value as? SubscriptionsState.DisplaySubscriptions)?.let { displayed ->
            analytics.trackScreenOpened(
                displayed.list.map { it.sku },
                displayed.list.map { it.details.price },
                displayed.list.map { it.details.subscriptionPeriod },
                subscriptionModel.source.name,
                subscriptionModel.subscriptionConfig.screenName,
                subscriptionModel.getSourceName()
            )
        }
    }

    // Keyed on the dispatcher, so a new dispatcher causes removal from the old one and re-adding
    // to the new one.
    DisposableEffect(backPressDispatcher) {
        backPressDispatcher?.addCallback(backPressCallback)
        onDispose {
            backPressCallback.remove()
        }
    }

    // The Unit key runs this once each time the screen enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        analytics.session.screenCode = 5
    }
}

/**
 * Only a SubscriptionSource.Feature produces an event; any other source does nothing.
 */
fun ReviveAnalytics.showPurchaseResult(model: BillingViewModel) {
    val source = model.source
    if (source is SubscriptionSource.Feature) {
        trackSourceEvent(source.feature, null)
    }
}
