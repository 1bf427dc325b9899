/*
 * Starts camera binding in the given scope and returns at once, so the binding is tied to that
 * scope rather than to the calling coroutine.
 */
package camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.UseCase
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CameraPreviewEffect(
  scope: CoroutineScope,
  context: Context,
  lifecycleOwner: LifecycleOwner,
  imageCapture: ImageCapture,
  cameraSelectorState: MutableState<CameraSelector>,
  useCaseState: MutableState<UseCase>,
  errorState: MutableState<Boolean>
) {
  // Each call starts an independent job, and whichever job binds last sets the active camera.
  scope.launch {
    CameraBindingEffect(
      context,
      lifecycleOwner,
      imageCapture,
      cameraSelectorState,
      useCaseState,
      errorState
    )
  }
}
