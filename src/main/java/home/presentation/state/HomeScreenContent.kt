/*
 * Chooses what the home column shows from the current ContentState and turns every user action in
 * the shown content into a HomeViewModel event. The state arrives as a Compose State, so reading
 * it during composition redraws the column when the value changes. HomeBody is the outer entry: it
 * applies the scaffold padding and wraps its plain ContentState in such a State.
 */
package home.presentation.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.home.presentation.HomeErrorContent
import app.home.presentation.HomeScreen
import navigation.ScreenDependencyContainer
import revive.app.feature.home.presentation.HomeViewModel
import ui.loading.PreviewScreen
import ui.screen.ContentState
import ui.screen.ContentState.DisplayContent
import ui.screen.ContentState.DisplayEmptyContent
import ui.screen.ContentState.Error
import ui.screen.ContentState.Loading
import ui.screen.DetailEvent.ReportClicked as NotifyMeClicked
import ui.screen.DetailEvent.ReplayClicked
import ui.screen.DetailEvent.SkipClicked
import ui.screen.DetailEvent.ToggleFavourite

/**
 * Only DisplayContent and Error show interactive content, and both report actions only through
 * viewModel.sendEvent, so the view model decides what each action does.
 */
@Composable
fun HomeScreenContent(
    state: State<ContentState>,
    navigator: ScreenDependencyContainer,
    listState: LazyListState,
    viewModel: HomeViewModel
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Loading shows a placeholder, DisplayContent the full home list, Error a retry screen;
        // DisplayEmptyContent and any other state draw nothing inside the column.
        when (val content = state.value) {
            is Loading -> {
                PreviewScreen()
            }

            is DisplayContent -> {
                // The notify-me tap sends ReportClicked (imported as NotifyMeClicked) and the end
                // of the countdown sends SkipClicked; favourite toggles are wrapped in
                // ToggleFavourite with the item and its new flag.
                HomeScreen(
                    navigator = navigator,
                    state = content,
                    listState = listState,
                    toggleFavourites = { item, isFavourite ->
                        viewModel.sendEvent(
                            ToggleFavourite(
                                item,
                                isFavourite
                            )
                        )
                    },
                    onEvent = { action -> viewModel.sendEvent(action) },
                    onNotifyMeClick = { viewModel.sendEvent(NotifyMeClicked) },
                    onCountDownFinished = { viewModel.sendEvent(SkipClicked) },
                )
            }

            is DisplayEmptyContent -> Unit

            is Error -> HomeErrorContent(
                onTryAgain = { viewModel.sendEvent(ReplayClicked) }
            )

            else -> Unit
        }
    }
}

/** The home below its toolbar: the content for the current state, inside the scaffold's padding. */
@Composable
fun HomeBody(
    padding: PaddingValues,
    uiState: ContentState,
    navigator: ScreenDependencyContainer,
    listState: LazyListState,
    viewModel: HomeViewModel,
) {
    Box(Modifier.padding(padding)) {
        // rememberUpdatedState keeps one State across recompositions and sets it to the latest
        // uiState each time HomeBody recomposes, so the content reads the newest value.
        HomeScreenContent(rememberUpdatedState(uiState), navigator, listState, viewModel)
    }
}
