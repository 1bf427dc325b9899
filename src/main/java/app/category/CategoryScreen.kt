/*
 * Collects the view model's state to choose between grid, error text and spinner, and turns its
 * one-off effects into navigation. User actions go back as events: the grid callbacks are small
 * dispatcher objects holding the view model, and the unlock button sends an UnlockClick. The back
 * arrow and the screens it opens go through the navigator, so this composable keeps no navigation
 * state of its own.
 */
package app.category

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.category.presentation.DispatchNextPage
import app.category.presentation.DispatchMotionIndex
import app.category.presentation.DispatchMotionSelected
import app.category.presentation.DispatchMotionToggle
import app.nav.screens.CarouselScreenRoute
import app.nav.screens.SubscriptionScreen
import carousel.CarouselDisplayStrategy
import category.CategoryNavArgs
import navigation.ScreenDependencyContainer
import revive.app.R
import revive.app.feature.category.presentation.CategoryViewModel
import revive.app.util.observeWithLifecycle
import screen.DisplayState
import screen.OpenAction
import screen.ScreenEvent

/**
 * One collection's motions in a grid under its header; a pro collection the user has not unlocked
 * offers the paywall. A motion opens the carousel at its place in the collection.
 */
@Composable
fun CategoryScreen(
    navigator: ScreenDependencyContainer,
    args: CategoryNavArgs,
    viewModel: CategoryViewModel = hiltViewModel(),
) {
    // Each new state value recomposes the screen, and both the content area and the unlock button
    // read this same snapshot.
    val state by viewModel.state.collectAsState()
    // Remembered above the when, so the grid's scroll position outlives a switch to the spinner or
    // the error text and back.
    val gridState = rememberLazyGridState()

    // OpenCarousel starts the carousel at action.index within the motion's collection and passes
    // the page cursor along. The positional flags follow the route's order as
    // MotionScreenDestination names them: caching on, not onboarding, no search query.
    viewModel.effectFlow.observeWithLifecycle { action ->
        when (action) {
            is OpenAction.OpenSubscriptionScreen -> navigator.navigate(SubscriptionScreen.createRoute(action.source))
            is OpenAction.OpenCarousel -> navigator.navigate(
                CarouselScreenRoute(
                    CarouselDisplayStrategy.Collection(action.motion.collectionId, action.nextPageCursor, action.index),
                    true, false, null,
                )
            )
        }
    }

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            CategoryHeader(
                title = args.title,
                showProBadge = args.isProCategory,
                icon = {
                    IconButton(onClick = { navigator.navigateUp() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                    }
                },
            )
            // The weight gives this box all the height the header leaves, so the grid scrolls
            // inside it and the header stays in place.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // Copying the delegated state into a local lets each branch smart-cast it, which a
                // delegated property does not allow.
                when (val current = state) {
                    is DisplayState.DisplayContent -> ContentGrid(
                        viewState = current,
                        gridState = gridState,
                        onNextPageAction = DispatchNextPage(viewModel),
                        onFavouritesClick = DispatchMotionToggle(viewModel),
                        onContentClick = DispatchMotionIndex(viewModel),
                        onPlayClick = DispatchMotionSelected(viewModel),
                        categoryTitle = args.title,
                        showProBadge = args.isProCategory,
                    )
                    is DisplayState.Error -> Text(current.message, Modifier.align(Alignment.Center), Color.White)
                    DisplayState.IdleState -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                }
            }
        }
        // Drawn after the column inside the outer Box, so the button floats over the bottom of the
        // grid instead of taking layout space.
        if (state.showUnlockButton) {
            // The no-argument UnlockClick carries its default source, which OpenSubscriptionLambda
            // hands on to the subscription screen.
            Button(
                onClick = { viewModel.sendEvent(ScreenEvent.UnlockClick()) },
                modifier = Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(16.dp),
            ) {
                Text(stringResource(R.string.category_unlock))
            }
        }
    }
}
