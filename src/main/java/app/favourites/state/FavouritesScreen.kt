/*
 * Renders the favourites screen from the view model's state and sends each user action back as a
 * FavouritesEvent. The state is collected as Compose state and drawn as a loading indicator, the
 * favourites list, or an empty view with an explore action. The click handlers do not navigate;
 * navigation happens only when the view model emits an effect, which either switches to the
 * explore tab or opens the motion screen.
 */
package app.favourites.state

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.destinations.ExploreScreenDestination
import app.destinations.MotionScreenDestination
import app.favourites.contract.FavouritesEffect
import app.favourites.contract.FavouritesEvent
import app.favourites.contract.FavouritesState
import app.favourites.ui.SuccessState
import app.navigation.navigateToTab
import app.player.MotionScreenArgs
import app.ui.empty.NoData
import app.ui.loading.LoadingState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import revive.app.R
import revive.app.feature.profile.favourites.presentation.FavouritesViewModel
import revive.app.util.observeWithLifecycle

@Composable
fun FavouritesScreen(
    navigator: DestinationsNavigator,
    isPro: Boolean,
    model: FavouritesViewModel = hiltViewModel()
) {
    // Reading .value into a local val lets the when below smart-cast it to each state subtype.
    val state = model.state.collectAsState().value
    // Content gets three callbacks; the motion click lambda drops its second argument and forwards
    // only the motion.
    when (state) {
        is FavouritesState.Loading -> LoadingState(Modifier)
        is FavouritesState.Content -> SuccessState(
            state.motions,
            isPro,
            { motion, _ -> model.onEvent(FavouritesEvent.MotionClicked(motion)) },
            { model.onEvent(FavouritesEvent.FavouriteClicked(it)) },
            { model.onEvent(FavouritesEvent.PreviewClicked(it)) }
        )
        is FavouritesState.Empty -> NoData(
            modifier = Modifier.fillMaxSize(),
            title = stringResource(R.string.profile_favourites_empty_title),
            description = stringResource(R.string.profile_favourites_empty_subtitle),
            icon = rememberVectorPainter(Icons.Rounded.FavoriteBorder),
            actionName = stringResource(R.string.profile_action_explore),
            onActionClick = { model.onEvent(FavouritesEvent.ExploreClicked) }
        )
    }

    model.effects.observeWithLifecycle { effect ->
        when (effect) {
            FavouritesEffect.NavigateToExplore ->
                navigator.navigateToTab(ExploreScreenDestination.direction())
            is FavouritesEffect.OpenMotion -> {
                val motion = effect.motion
                // Only the motion's id and categoryId reach the motion screen, through its
                // arguments.
                navigator.navigate(MotionScreenDestination(MotionScreenArgs(motion.id, motion.categoryId)))
            }
        }
    }
}
