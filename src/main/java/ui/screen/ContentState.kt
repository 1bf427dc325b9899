/*
 * Models the content screen as a closed set of states: loading, content with carousel categories,
 * a countdown and an optional playing item, empty content, and an error holding a message and
 * optional Throwable. Every state carries the subscribe button text and pro flag, so these can be
 * read without matching the state, and a when over the sealed type can be exhaustive.
 */
package ui.screen

import app.motion.CarouselCollection
import app.motion.CarouselMotion
import home.model.HomeCountDown
import presentation.ScreenState

sealed interface ContentState : ScreenState {
    val subscribeButtonText: String?
    val isProUser: Boolean

    data class Loading(
        override val subscribeButtonText: String?,
        override val isProUser: Boolean,
    ) : ContentState

    data class DisplayContent(
        val categories: List<CarouselCollection>,
        override val subscribeButtonText: String?,
        override val isProUser: Boolean,
        val countDown: HomeCountDown,
        val currentlyPlayingItem: CarouselMotion?,
    ) : ContentState

    data class DisplayEmptyContent(
        override val subscribeButtonText: String?,
        override val isProUser: Boolean,
    ) : ContentState

    data class Error(
        val message: String,
        val exception: Throwable?,
        override val subscribeButtonText: String?,
        override val isProUser: Boolean
    ) : ContentState
}
