/*
 * Builds the home screen: it collects the view model's state, wraps a toolbar scaffold in a rating
 * sheet, and hands the body to HomeBody along with the list state. Scrolling that list drives how
 * far the toolbar collapses. On entry it tags the analytics session and logs the page open. It
 * then reacts to the view model's effects by navigating, scheduling or cancelling WorkManager
 * jobs, showing the rating sheet in review or success mode, or opening the store page. HomeHeader
 * shows a logo or an upgrade button depending on whether the user is pro.
 */
package home.presentation.state

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.analytics.LocalAnalytics
import app.nav.screens.SearchScreen
import app.nav.screens.ProfileScreen
import app.nav.screens.SubscriptionScreen
import app.ui.PainterIconButton
import app.ui.UpgradeButton
import app.ui.modifier.composeWithDefault
import coil.compose.AsyncImage
import compose.rememberMutableStateOf
import java.util.concurrent.TimeUnit
import kotlin.math.min
import navigation.ScreenDependencyContainer
import rate.RatingSheetType
import zenlabex.RatingSheetLayout
import revive.app.R
import revive.app.feature.home.data.scheduler.NewContentWorker
import revive.app.feature.home.presentation.HomeViewModel
import revive.app.util.observeWithLifecycle
import scheduler.newContentInitialDelay
import sheet.rememberSheetState
import store.openStorePage
import theme.AppColors
import toolbar.Toolbar
import app.permission.ToolbarScaffold
import ui.screen.DetailEvent
import ui.screen.SubscriptionEvent as HomeEvent

/**
 * Home screen root.
 */
@Composable
fun HomeScreen(
    navigator: ScreenDependencyContainer,
    viewModel: HomeViewModel = hiltViewModel()
) {
    val uiState by viewModel.state.collectAsState()
    val analytics = LocalAnalytics.current
    val density = LocalDensity.current
    // Keyed on the state's text, so it is recomputed only when that text changes; a null text
    // becomes an empty label.
    val subscribeButtonText = remember(uiState.subscribeButtonText) { uiState.subscribeButtonText.orEmpty() }
    val listState = rememberLazyListState()
    // The toolbar collapses over the first 96dp of scrolling and stays collapsed past the first item.
    val collapseFraction = remember(listState) {
        derivedStateOf {
            if (listState.firstVisibleItemIndex == 0) {
                // The scroll offset in pixels is divided by 96dp converted with the current
                // density. For example, at density 2, 96dp is 192px, so an offset of 96px gives
                // 0.5 and an offset of 300px is capped at 1.
                min(listState.firstVisibleItemScrollOffset / with(density) { 96.dp.toPx() }, 1f)
            } else {
                1f
            }
        }
    }
    val sheetState = rememberSheetState()
    // Starts in review mode; BackEvent and CloseEvent set the mode before each show, so the sheet
    // never opens with a stale mode.
    val ratingSheetType = rememberMutableStateOf(RatingSheetType.REVIEW)

    RatingSheetLayout(
        Modifier.statusBarsPadding().navigationBarsPadding(),
        sheetState,
        ratingSheetType,
        { rating: Int, feedback: String ->
            analytics.logRateSubmitted(2, rating, feedback)
            // The submitted rating is logged with source 2, then forwarded to the view model as a
            // SubmitReview event.
            viewModel.sendEvent(DetailEvent.SubmitReview(rating, feedback))
        }
    ) {
        ToolbarScaffold(
            {
                Toolbar(
                    modifier = composeWithDefault(Modifier),
                    backgroundColor = AppColors.Background,
                    collapseFraction = collapseFraction::value,
                    title = {
                        HomeHeader(navigator, subscribeButtonText, uiState.isProUser)
                    },
                    actions = {
                        PainterIconButton(
                            modifier = Modifier.padding(8.dp),
                            painter = painterResource(R.drawable.ic_search_24),
                            onClick = {
                                viewModel.sendEvent(DetailEvent.NextClicked)
                            }
                        )
                        PainterIconButton(
                            modifier = Modifier.padding(8.dp, 8.dp, 0.dp, 8.dp),
                            painter = painterResource(R.drawable.ic_profile_24),
                            onClick = {
                                analytics.logEvent("profile_page_open", true)
                                navigator.navigate(ProfileScreen)
                            }
                        )
                    }
                )
            }
        ) { padding ->
            HomeBody(padding, uiState, navigator, listState, viewModel)
        }
    }

    // Keyed on Unit, so this runs once when the screen enters composition, not on recompositions;
    // both session sources are set before the page-open log.
    LaunchedEffect(Unit) {
        val session = analytics.session
        session.screenSource = 2
        session.screenSourceDetailed = 2
        analytics.logPageOpen("", null)
        viewModel.handleEvent(DetailEvent.PauseClicked)
    }

    val context: Context = LocalContext.current
    // Each effect emitted by the view model is dispatched by its type below.
    viewModel.effectFlow.observeWithLifecycle { event ->
        when (event) {
            is HomeEvent.NavigateToSubscriptionScreen -> navigator.navigate(SubscriptionScreen.createRoute(event.source))
            is HomeEvent.NotifyMe -> {
                // The delay comes from newContentInitialDelay in seconds; the tag lets
                // DismissEvent cancel the request, and the title and subtitle travel to the worker
                // as input data.
                val request = OneTimeWorkRequestBuilder<NewContentWorker>()
                    .setInitialDelay(newContentInitialDelay(), TimeUnit.SECONDS)
                    .addTag("one_time_new_content")
                    .setInputData(
                        workDataOf(
                            "title" to event.title,
                            "subtitle" to event.subtitle
                        )
                    )
                    .build()
                WorkManager.getInstance(context).enqueue(request)
            }

            // Cancels the pending one-time new-content requests and the repeat their worker
            // schedules (tagged "home_notification_periodic").
            HomeEvent.DismissEvent -> {
                WorkManager.getInstance(context).cancelAllWorkByTag("one_time_new_content")
                WorkManager.getInstance(context).cancelAllWorkByTag("home_notification_periodic")
            }

            HomeEvent.RetryEvent -> navigator.navigate(SearchScreen)
            HomeEvent.BackEvent -> {
                // The mode is reset to review because an earlier CloseEvent may have left it on
                // success; only this branch logs that the sheet was shown.
                ratingSheetType.value = RatingSheetType.REVIEW
                sheetState.show()
                analytics.logRatingSheetShown(2)
            }

            HomeEvent.CloseEvent -> {
                // Reuses the same sheet in success mode, without logging it as shown.
                ratingSheetType.value = RatingSheetType.SUCCESS
                sheetState.show()
            }

            // The store page is opened with the composition's context, the same one used to reach
            // WorkManager above.
            HomeEvent.RefreshEvent -> openStorePage(context)
        }
    }
}

/**
 * Shows the home header.
 */
@Composable
fun HomeHeader(
    navigator: ScreenDependencyContainer,
    subscribeButtonText: String,
    isProUser: Boolean
) {
    // Pro users get only the fixed-size logo; everyone else gets an upgrade button labelled with
    // the possibly empty subscribe text.
    if (isProUser) {
        AsyncImage(
            model = R.drawable.ic_logo_horizontal,
            contentDescription = "revive_horizontal_logo",
            modifier = composeWithDefault(Modifier.size(width = 120.dp, height = 40.dp))
        )
    } else {
        UpgradeButton(
            subscribeButtonText,
            Modifier.padding(vertical = 8.dp).height(40.dp)
        ) {
            // A new UpgradeClickHandler is built from the navigator on each click and invoked
            // immediately.
            UpgradeClickHandler(navigator)()
        }
    }
}
