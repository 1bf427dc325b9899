/*
 * Loads a category's collection and keeps the screen state in step with both the collection pages
 * and the purchase status. Each page's cursor is stored on the view model, and each combined value
 * becomes a content state; any failure other than cancellation becomes an error state.
 */
package app.category.presentation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import revive.app.feature.category.presentation.CategoryViewModel
import screen.DisplayState
import screen.ScreenEvent

internal suspend fun CategoryViewModel.subscribeOnCollection(event: ScreenEvent.EnterScreen) {
    try {
        // A category the repository cannot find counts as not pro.
        val isProCategory = withContext(dispatchers.io) {
            collectionRepository.getCategory(event.collectionId)?.isPro ?: false
        }
        val items = collectionRepository.loadCollection(event.collectionId)
        val combinedFlow = items.combine(billingRepository.observe()) { page, purchase ->
            collectionCursor = page.cursor
            // The lock flag is true only for a pro category without a pro purchase; a pro category
            // with a purchase gives false.
            page.content
                .let { motions -> Pair(motions, !purchase.isPro && isProCategory) }
        }.flowOn(dispatchers.io)
        combinedFlow.collect { (motions, pro) ->
            setState {
                // The pages end when the paginator (started from the collection's own cursor) holds no cursor
                val isEndReached = CategoryViewModel.paginatorOf(this).cursor.isNullOrEmpty()
                // Existing content is replaced with isLoading = false set explicitly.
                if (it is DisplayState.DisplayContent) {
                    DisplayState.DisplayContent(motions, pro, isLoading = false, endReached = isEndReached)
                } else DisplayState.DisplayContent(motions, pro, endReached = isEndReached)
            }
        }
    } catch (e: Throwable) {
        // Rethrown so cancelling the scope stops collection instead of showing an error state.
        if (e is CancellationException) throw e
        setState {
            DisplayState.Error(exception = e)
        }
    }
}

internal fun SubscribeOnCollectionCoroutine(viewModel: CategoryViewModel, event: ScreenEvent.EnterScreen): suspend CoroutineScope.() -> Unit =
    { viewModel.subscribeOnCollection(event) }
