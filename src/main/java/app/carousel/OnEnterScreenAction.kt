/*
 * Runs when the carousel screen is entered. It first asks for the gallery permission to be
 * rechecked, then fills the content state according to the selected display strategy. A single
 * cached motion is read from the collection repository. A DisplayOther motion is taken from the
 * strategy itself. A collection first fetches a remote page and then either subscribes to or loads
 * the collection at its stored position.
 */
package app.carousel

import app.carousel.domain.CarouselDisplayStrategy
import screenactions.ScreenEvent
import app.collection.cache.CachePolicy
import kotlinx.coroutines.coroutineScope
import revive.app.feature.carousel.presentation.CarouselViewModel

internal class OnEnterScreenAction(
    private val viewModel: CarouselViewModel,
    private val effect: ScreenEvent.EnterScreen
) {
    suspend operator fun invoke() = coroutineScope {
        viewModel.sendEffect(RecheckGalleryPermissionEffect())

        when (val strategy = viewModel.screenArgs().selectedStrategy) {
            is CarouselDisplayStrategy.DisplaySingleCached -> {
                // If the read fails or finds nothing, entry stops with IllegalArgumentException,
                // which coroutineScope rethrows to the caller, and no state is set.
                val motion = viewModel.collectionRepository.readMotion(
                    collectionId = strategy.collectionId,
                    motionId = strategy.animationId
                ).getOrNull() ?: throw IllegalArgumentException(
                    "motion not exists for DisplayStrategy.DisplaySingleCached"
                )

                viewModel.setState(SetDisplayedMotionState(motion))
            }
            is CarouselDisplayStrategy.DisplayOther -> {
                viewModel.setState(SetStrategyMotionState(strategy))
            }
            is CarouselDisplayStrategy.DisplayCollection -> {
                // Requests a remote page for this collection with a head count of 20 and the two
                // unnamed arguments set to null and false. This is called before the subscription
                // or load below.
                viewModel.collectionRepository.fetchPage(
                    CachePolicy.Remotely(
                        categoryId = strategy.collectionId,
                        headCount = 20,
                        null,
                        false
                    )
                )

                // Only a collection strategy carries a starting position
                val position = when (val selected = viewModel.screenArgs().selectedStrategy) {
                    is CarouselDisplayStrategy.DisplayCollection -> selected.motionPosition
                    else -> 0
                }

                // Screen args choose the source: with caching enabled the collection is subscribed
                // to, otherwise it is loaded directly, and both calls receive the same collection
                // id and position.
                if (viewModel.screenArgs().isCachingEnabled) {
                    viewModel.subscribeOnCollection(strategy.collectionId, position)
                } else {
                    viewModel.loadCollection(strategy.collectionId, position)
                }
            }
            else -> { }
        }
    }
}
