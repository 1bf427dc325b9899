/*
 * Draws the saved clips screen from the view model's state and turns its one-off events into
 * navigation. User input goes out as actions to onAction: a tapped clip sends ClipSelected, and
 * the empty state's button sends ExploreClicked. Events come back on effectFlow and are collected
 * only while the lifecycle is at least STARTED.
 */
package saved.clips.presentation

import androidx.compose.foundation.layout.fillMaxSize
import app.clips.ui.SavedClipsGrid
import args.SavedClipAnimateArgs
import app.ui.empty.NoData as EmptyState
import app.ui.loading.LoadingState as LoadingIndicator
import navigation.ScreenDependencyContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.nav.screens.AnimateScreenRoute
import app.nav.screens.HomeScreen
import kotlinx.coroutines.launch
import revive.app.R
import revive.app.feature.profile.clips.presentation.SavedClipsViewModel

@Composable
fun SavedClipsScreen(
    navigator: ScreenDependencyContainer,
    model: SavedClipsViewModel = hiltViewModel()
) {
  // collectAsState recomposes the screen on each new state.
  val uiState by model.state.collectAsState()
  when (uiState) {
    is SavedClipsState.Loading -> {
      LoadingIndicator()
    }
    is SavedClipsState.Loaded -> {
      // The cast is needed because uiState is a delegated property, which Kotlin cannot smart
      // cast.
      SavedClipsGrid((uiState as SavedClipsState.Loaded).clips, { clip ->
        model.onAction(SavedClipsAction.ClipSelected(clip))
      })
    }
    is SavedClipsState.Empty -> {
      EmptyState(
          Modifier.fillMaxSize(),
          stringResource(R.string.profile_saved_clips_empty_title),
          stringResource(R.string.profile_saved_clips_empty_subtitle),
          painterResource(R.drawable.ic_arrow_down),
          stringResource(R.string.profile_action_explore),
          { model.onAction(SavedClipsAction.ExploreClicked) })
    }
  }
  val uiEvents = model.effectFlow
  val lifecycleOwner = LocalLifecycleOwner.current
  val coroutineScope = rememberCoroutineScope()
  // The constant key starts this effect once when the screen enters composition. Recompositions do
  // not restart it, and leaving composition cancels it.
  LaunchedEffect("VIEW_EFFECTS_LAUNCH_KEY") {
    uiEvents
        .flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED)
        .collect { event ->
          // each event is handled in its own coroutine of the composition scope
          coroutineScope.launch {
            when (event) {
              SavedClipsEvent.NavigateHome -> {
                navigator.navigate(HomeScreen.createRoute())
              }
              is SavedClipsEvent.OpenResult -> {
                // A clip without a motion only logs a warning and stays on this screen.
                if (event.clip.motion == null) {
                  logWarn("motion is null, can't navigate to result")
                } else {
                  // The args carry the whole clip to the animate route.
                  val args = SavedClipAnimateArgs(event.clip)
                  navigator.navigate(AnimateScreenRoute(args))
                }
              }
            }
          }
        }
  }
}
