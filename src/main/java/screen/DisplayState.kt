/*
 * Screen states: idle, loaded content or error. Only DisplayContent can set showUnlockButton,
 * because IdleState and Error always pass false.
 */
package screen

import app.motion.CarouselMotion
import mvi.State
import categorystate.CategoryContract

sealed class DisplayState(open val showUnlockButton: Boolean) : State {

  object IdleState: DisplayState(false)

  data class DisplayContent(
    override val motions: List<CarouselMotion>,
    override val showUnlockButton: Boolean,
    override val isLoading: Boolean = false,
    override val endReached: Boolean
  ) : DisplayState(showUnlockButton), CategoryContract.ViewState

  data class Error(
    val message: String = "An error occurred",
    val exception: Throwable?
  ) : DisplayState(false)


}
