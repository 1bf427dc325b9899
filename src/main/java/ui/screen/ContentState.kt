package ui.screen

import app.motion.CarouselCollection as CarouselItem
import app.motion.CarouselMotion
import home.model.HomeCountDown
import presentation.ScreenState

/**
 * Every state carries the subscribe button text and the pro flag, so these can be shown whatever
 * the content state.
 */
sealed interface ContentState : ScreenState {
    val subscribeButtonText: String?
    val isProUser: Boolean
    /** The subscribe button text as the home header shows it. */
    val script: String get() = subscribeButtonText.orEmpty()

    data class Loading(
        override val subscribeButtonText: String?,
        override val isProUser: Boolean,
    ) : ContentState

    /**
     * currentlyPlayingItem is null when no playing item is given.
     */
    data class DisplayContent(
        val category: List<CarouselItem>,
        override val subscribeButtonText: String?,
        override val isProUser: Boolean,
        val countDown: HomeCountDown,
        val currentlyPlayingItem: CarouselMotion?,
    ) : ContentState {
        /** The names the home feed reads. */
        val categories get() = category
        val notification get() = countDown
    }

    data class DisplayEmptyContent(
        override val subscribeButtonText: String?,
        override val isProUser: Boolean,
    ) : ContentState

    /**
     * exception is optional. message is always present for display.
     */
    data class Error(
        val message: String,
        val exception: Throwable?,
        override val subscribeButtonText: String?,
        override val isProUser: Boolean
    ) : ContentState
}
