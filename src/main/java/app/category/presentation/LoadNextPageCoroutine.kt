/*
 * Requests the next paginator page only while a cursor remains, wrapped as a block a coroutine
 * scope can launch.
 */
package app.category.presentation

import kotlinx.coroutines.CoroutineScope
import revive.app.feature.category.presentation.CategoryViewModel

internal suspend fun CategoryViewModel.loadNextPage() {
    val cursor = CategoryViewModel.paginatorOf(this).cursor
    // A null or empty cursor means no further page exists, so no request is made.
    if (cursor.isNullOrEmpty()) return
    CategoryViewModel.paginatorOf(this).loadPage()
}

internal fun LoadNextPageCoroutine(viewModel: CategoryViewModel): suspend CoroutineScope.() -> Unit = { viewModel.loadNextPage() }
