/*
 * Lists detail screen user actions as a sealed set: actions without data are singleton objects,
 * while toggling a favourite, playing and submitting a review carry their motion item, favourite
 * flag, or rating with optional review text.
 */
package ui.screen

import app.motion.CarouselMotion
import presentation.DetailScreenEvent

sealed interface DetailEvent : DetailScreenEvent {
    object ShareClicked : DetailEvent
    object PauseClicked : DetailEvent
    object ReplayClicked : DetailEvent
    data class ToggleFavourite(val motion: CarouselMotion, val isFavourite: Boolean) : DetailEvent
    object BackClicked : DetailEvent
    object ReportClicked : DetailEvent
    data class PlayClicked(val motion: CarouselMotion) : DetailEvent
    object SkipClicked : DetailEvent
    object NextClicked : DetailEvent
    data class SubmitReview(val rate: Int, val review: String?) : DetailEvent
}
