package app.search.handlers

import paging.Pager
import revive.app.feature.search.vm.SearchViewModel
import search.SearchState

class SearchJob(
    private val viewModel: SearchViewModel,
    private val query: String,
    private val source: Int
) {
    suspend fun run() {
        // The state switches to Searching before the pager is replaced, and the recent list is
        // kept.
        viewModel.setState { SearchState.Searching(query, it.recentSearches) }
        // Each search builds a fresh pager whose first key has a null cursor; the source goes only
        // to the results publisher.
        viewModel.pager = Pager(
            initialKey = PaginationKey(query = query, cursor = null),
            config = SearchPagingConfig,
            pageLoader = SearchPageLoader(viewModel),
            merge = SearchResultsMerger(),
            pageKeyProvider = SearchPageKeyProvider(viewModel),
            onItemsLoaded = SearchResultsPublisher(viewModel, source)
        )
        // Loading is triggered only after the new pager is assigned.
        viewModel.pageLoader.load(Unit)
    }


}
