/*
 * Flips playback of one carousel track in the view model's content state and stops every other
 * track.
 */
package app.carousel

import revive.app.feature.carousel.presentation.CarouselViewModel
import screenactions.ContentState
import app.motion.CarouselMotion

class ToggleIsPlayingJob(private val viewModel: CarouselViewModel, private val track: CarouselMotion) {

    operator fun invoke() {
        // Non-content states are left alone. Example: A playing, B stopped; tapping B gives A
        // stopped, B playing, while tapping A instead stops it.
        val content = viewModel.state.value as? ContentState.Content ?: return

        // update any that are playing to false
        // and update the touched track
        val motions = content.motions.map { motion ->
            when {
                motion.id == track.id -> motion.copy(isPlaying = !motion.isPlaying)
                motion.isPlaying -> motion.copy(isPlaying = false)
                else -> motion
            }
        }

        viewModel.setState {
            content.copy(motions = motions)
        }
    }

}
