/*
 * Suspends while the view model's paginator loads its next page.
 */
package app.carousel

import revive.app.feature.carousel.presentation.CarouselViewModel

suspend fun loadNextPage(model: CarouselViewModel) {
    model.paginator.loadPage()
}
