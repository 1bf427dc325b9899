package screen

import app.motion.CarouselMotion
import mvi.State

/**
 * Idle and Error always pass false, so only DisplayContent can show the unlock button.
 */
sealed class DisplayState(open val showUnlockButton: Boolean) : State {

  object IdleState: DisplayState(false)

  data class DisplayContent(
    val motions: List<CarouselMotion>,
    override val showUnlockButton: Boolean,
    val isLoading: Boolean = false,
    val endReached: Boolean
  ) : DisplayState(showUnlockButton)

  data class Error(
    val message: String = "An error occurred",
    val exception: Throwable?
  ) : DisplayState(false)


}
