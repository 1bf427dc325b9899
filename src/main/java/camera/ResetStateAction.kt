/*
 * Returns the shared camera state to Idle, dropping the capture.
 */
package camera

import androidx.compose.runtime.MutableState

class ResetStateAction(
  private val state: MutableState<CameraState>
) : () -> Unit {
  override fun invoke() {
    state.value = CameraState.Idle
  }
}
