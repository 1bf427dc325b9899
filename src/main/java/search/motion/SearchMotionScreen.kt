/*
 * Draws the search screen from SearchViewModel. The view model's state and recent searches are
 * collected as Compose state, each effect from effectFlow becomes navigation, and every user
 * action goes back as a SearchEvent. The search field keeps its own saveable text, set on each
 * keystroke and overwritten whenever the state's query changes. Under the field, the state chooses
 * the body: results, a spinner, suggestions, or, for any other state, the recent searches.
 * QueryList draws both lists, adding a header and remove buttons only when it is given the
 * matching arguments.
 */
package search.motion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.motion.MotionAction
import app.nav.screens.CarouselScreenRoute
import carousel.CarouselDisplayStrategy
import navigation.ScreenDependencyContainer
import revive.app.R
import revive.app.feature.search.vm.SearchViewModel
import revive.app.util.observeWithLifecycle
import search.SearchEvent
import search.SearchScreen
import search.SearchState

/**
 * The search screen: the search field over the recent searches, the suggestions for the text typed,
 * or the results. A result opens the carousel.
 */
@Composable
fun SearchMotionScreen(navigator: ScreenDependencyContainer, viewModel: SearchViewModel = hiltViewModel()) {
    // Each new state from the view model recomposes the screen.
    val state by viewModel.state.collectAsState()
    val recentSearches by viewModel.recentSearches.collectAsState()
    // The field shows what is typed at once; the state catches up when a search or suggestion sets it.
    var text by rememberSaveable { mutableStateOf(state.searchQuery) }
    // Keyed on the query, this runs only when state.searchQuery changes and copies it into the
    // field, so a picked suggestion or recent search fills the field, while recompositions with
    // the same query leave the typed text alone.
    LaunchedEffect(state.searchQuery) { text = state.searchQuery }

    // NavigateBack and Close both pop this screen; OpenCarouselScreen opens the carousel on that
    // one motion and passes the search query along.
    viewModel.effectFlow.observeWithLifecycle { effect ->
        when (effect) {
            SearchScreen.NavigateBack, SearchScreen.Close -> navigator.navigateUp()
            is SearchScreen.OpenCarouselScreen -> navigator.navigate(
                CarouselScreenRoute(CarouselDisplayStrategy.Single(effect.motion, 0), false, false, effect.searchQuery)
            )
            // Retry and Dismiss lead to no navigation here.
            SearchScreen.Retry, SearchScreen.Dismiss -> Unit
        }
    }

    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        // The field's text is set before the view model hears of the change, so the field shows
        // the keystroke at once.
        SearchBar(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = text,
            hint = stringResource(R.string.search_hint),
            onHasFocus = { viewModel.sendEvent(SearchEvent.SearchFocused) },
            onBackClicked = { viewModel.sendEvent(SearchEvent.SearchBackPressed) },
            onTextChanged = {
                text = it
                viewModel.sendEvent(SearchEvent.SearchQueryChanged(it))
            },
            onSearchClicked = { viewModel.sendEvent(SearchEvent.SearchClick(it)) },
        )
        // Copying state into current allows the smart casts below, which a delegated property
        // can't get. Each MotionAction maps one to one onto a SearchEvent, and any state not named
        // here shows the recent searches.
        when (val current = state) {
            is SearchState.SearchResult -> MotionSearchScreen(
                motions = current.motions,
                searchQuery = current.searchQuery,
                onMotionAction = { action ->
                    viewModel.sendEvent(
                        when (action) {
                            is MotionAction.ContentClick -> SearchEvent.MotionClicked(action.motion)
                            is MotionAction.PlayClick -> SearchEvent.PlayClicked(action.motion)
                            is MotionAction.FavouriteClick -> SearchEvent.FavoriteButtonClicked(action.motion)
                        }
                    )
                },
                loadMore = { viewModel.sendEvent(SearchEvent.LoadNextPage) },
            )
            is SearchState.Searching -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // While searching, only a centred spinner replaces the list; the field above stays
                // in place.
                CircularProgressIndicator()
            }
            is SearchState.DisplaySuggestions -> QueryList(current.searchSuggestions.map { it.text }, onSelect = {
                viewModel.sendEvent(SearchEvent.SuggestionClick(it))
            })
            else -> QueryList(
                recentSearches,
                title = stringResource(R.string.search_recent),
                onClear = { viewModel.sendEvent(SearchEvent.SearchCleared) },
                onRemove = { viewModel.sendEvent(SearchEvent.RemoveRequestClicked(it)) },
                onSelect = { viewModel.sendEvent(SearchEvent.RecentRequestSelected(it)) },
            )
        }
    }
}

/** Queries to pick from; with [onRemove], each can be removed, and with [onClear] all at once. */
@Composable
private fun QueryList(
    queries: List<String>,
    title: String? = null,
    onClear: (() -> Unit)? = null,
    onRemove: ((String) -> Unit)? = null,
    onSelect: (String) -> Unit,
) {
    // LazyColumn composes only the rows on screen, so a long list of queries stays cheap.
    LazyColumn(Modifier.fillMaxSize()) {
        // The header needs a title and at least one query, so an empty recent list shows nothing
        // at all, and suggestions, which pass no title, never get a header.
        if (title != null && queries.isNotEmpty()) item {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), color = white600)
                // The clear button shows only when onClear is given, as it is for the recent
                // searches.
                if (onClear != null) TextButton(onClick = onClear) { Text(stringResource(R.string.search_clear)) }
            }
        }
        // Each row hands its own query string to onSelect or onRemove.
        items(queries) { query ->
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(query) }.padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the query take the width the remove button leaves.
                Text(query, Modifier.weight(1f).padding(vertical = 8.dp), color = Color.White)
                if (onRemove != null) IconButton(onClick = { onRemove(query) }) {
                    Icon(Icons.Outlined.Close, contentDescription = null, tint = white600)
                }
            }
        }
    }
}
