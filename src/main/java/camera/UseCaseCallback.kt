/*
 * Stores a reported use case in shared state, which makes CameraScreen rebind the camera.
 */
package camera

import androidx.camera.core.UseCase
import androidx.compose.runtime.MutableState

class UseCaseCallback(
  private val useCaseState: MutableState<UseCase>
) : (UseCase) -> Unit {
  override fun invoke(useCase: UseCase) {
    useCaseState.value = useCase
  }
}
