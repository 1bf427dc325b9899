/*
 * Waits for the process camera provider, then replaces any existing bindings with the selected
 * camera, the current use case and the image capture. If binding fails, it logs the error and sets
 * the shared error flag.
 */
package camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import android.content.Context
import app.camera.AppLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun CameraBindingEffect(
  context: Context,
  lifecycleOwner: LifecycleOwner,
  imageCapture: ImageCapture,
  cameraSelectorState: MutableState<CameraSelector>,
  useCaseState: MutableState<UseCase>,
  errorState: MutableState<Boolean>
) {
  // suspendCoroutine turns the provider future's listener into a suspension. get() runs on the
  // main executor only after the future completes, so it does not block.
  val cameraProvider = suspendCoroutine<ProcessCameraProvider> {
    ProcessCameraProvider.getInstance(context).apply {
      addListener(
        { it.resume(get()) },
        ContextCompat.getMainExecutor(context)
      )
    }
  }

  try {
    cameraProvider.unbindAll()
    cameraProvider.bindToLifecycle(
      lifecycleOwner,
      cameraSelectorState.value,
      useCaseState.value,
      imageCapture
    )
  } catch (e: Exception) {
    AppLogger.error("camera preview", e)
    // CameraScreen shows its error dialog while this flag is true.
    errorState.value = true
  }
}
