package app.search.handlers

import app.collection.layout.PagedResources
import app.motion.CarouselMotion
import paging.PagingConfig
import revive.app.feature.search.vm.SearchViewModel
import search.SearchState

/** Search results come 50 to a page. */
object SearchPagingConfig : PagingConfig(50)

/** Loads the results page of a key: its query from its cursor (the first page has none). */
class SearchPageLoader(private val viewModel: SearchViewModel) :
    suspend (PaginationKey) -> Result<PagedResources<CarouselMotion>> {
    override suspend fun invoke(key: PaginationKey) =
        viewModel.searchRepository.searchMotions(key.query, key.cursor.orEmpty())
            .onFailure { viewModel.analytics.logErrorGeneral(it) }
}

/** A new page goes after the results loaded so far; a motion already shown is not shown twice. */
class SearchResultsMerger : (List<CarouselMotion>, List<CarouselMotion>) -> List<CarouselMotion> {
    override fun invoke(loaded: List<CarouselMotion>, page: List<CarouselMotion>) =
        (loaded + page).distinctBy { it.id }
}

/** The next page's key is the page's cursor; an empty cursor ends the results. */
class SearchPageKeyProvider(private val viewModel: SearchViewModel) :
    (PaginationKey, PagedResources<CarouselMotion>) -> PaginationKey? {
    override fun invoke(key: PaginationKey, page: PagedResources<CarouselMotion>) =
        page.cursor?.takeIf { it.isNotEmpty() }?.let { key.copy(cursor = it) }
}

/** Shows the results loaded so far, with where the search came from ([source]: 1 recent, 2 suggestion, 3 keyboard). */
class SearchResultsPublisher(private val viewModel: SearchViewModel, private val source: Int) :
    (List<CarouselMotion>) -> Unit {
    override fun invoke(motions: List<CarouselMotion>) = viewModel.setState {
        SearchState.SearchResult(it.searchQuery, it.recentSearches, motions, source)
    }
}
