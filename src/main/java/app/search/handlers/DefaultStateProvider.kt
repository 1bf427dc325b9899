package app.search.handlers

import search.SearchScreen

/**
 * Every call returns the same NavigateBack screen value.
 */
object DefaultStateProvider : () -> Any {
    override fun invoke(): Any = SearchScreen.NavigateBack
}
