/*
 * Swaps the shared camera selector between the front and back cameras.
 */
package camera

import androidx.camera.core.CameraSelector
import androidx.compose.runtime.MutableState

class ToggleCameraAction(
  private val cameraSelectorState: MutableState<CameraSelector>
) : () -> Unit {
  override fun invoke() {
    val cameraSelector = cameraSelectorState.value
    // Any selector other than the default front one switches to the front camera.
    val newCameraSelector = when (cameraSelector) {
      CameraSelector.DEFAULT_FRONT_CAMERA -> CameraSelector.DEFAULT_BACK_CAMERA
      else -> CameraSelector.DEFAULT_FRONT_CAMERA
    }
    cameraSelectorState.value = newCameraSelector
  }
}
