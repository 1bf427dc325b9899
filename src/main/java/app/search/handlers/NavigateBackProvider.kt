/*
 * Yields the navigate-back search screen effect each time it is invoked.
 */
package app.search.handlers

import search.SearchScreen

object NavigateBackProvider : () -> SearchScreen {
    override fun invoke(): SearchScreen = SearchScreen.NavigateBack
}
