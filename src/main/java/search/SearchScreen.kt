/*
 * Closed set of navigation targets; only the carousel case carries data, the chosen motion and
 * current query.
 */
package search

import app.motion.CarouselMotion
import mvi.Screen

sealed interface SearchScreen : Screen {
    object NavigateBack : SearchScreen
    object Retry : SearchScreen
    data class OpenCarouselScreen(val motion: CarouselMotion, val searchQuery: String) : SearchScreen
    object Close : SearchScreen
    object Dismiss : SearchScreen
}
