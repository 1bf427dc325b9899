/*
 * Builds the effect that opens the carousel for a chosen item, reading the search query when
 * invoked rather than when constructed.
 */
package app.search.handlers

import app.motion.CarouselMotion
import revive.app.feature.search.vm.SearchViewModel
import search.SearchScreen

class OpenCarouselProvider(private val item: CarouselMotion, private val viewModel: SearchViewModel) : () -> SearchScreen {
    override fun invoke(): SearchScreen = SearchScreen.OpenCarouselScreen(item, viewModel.state.value.searchQuery)
}
