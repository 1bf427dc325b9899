/*
 * Two camera helpers. One picks the CameraX aspect ratio closer to a size. The other turns
 * ImageCapture's callback-based save into a suspending call that writes a JPEG to a new temp file
 * and either returns that file or throws the capture error.
 */
package camera

import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.Metadata
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import androidx.compose.ui.geometry.Size
import app.camera.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import java.io.File
import java.util.concurrent.Executor

private const val RATIO_4_3_VALUE = 4.0 / 3.0
private const val RATIO_16_9_VALUE = 16.0 / 9.0

/**
 * Picks the CameraX aspect ratio (4:3 or 16:9) closest to this size.
 */
fun Size.aspectRatioIndex(): Int {
  // Dividing the long side by the short one makes orientation irrelevant. For example, 1080×2400
  // gives 2.22, which is 0.44 from 16:9 and 0.89 from 4:3, so 16:9 is chosen; an exact tie picks
  // 4:3.
  val previewRatio = max(width, height).toDouble() / min(width, height)
  return if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
    AspectRatio.RATIO_4_3
  } else {
    AspectRatio.RATIO_16_9
  }
}

/**
 * Takes a photo with the given parameters and returns it as a file.
 */
suspend fun ImageCapture.takePicture(
  executor: Executor,
  flipX: Boolean
): File {
  // The temp file is created off the main thread; a failure is logged and rethrown to the caller.
  val photoFile = withContext(Dispatchers.IO) {
    try {
      File.createTempFile("revive", ".jpg")
    } catch (e: Throwable) {
      AppLogger.error("TakePicture: Failed to create temporary file", e)
      throw e
    }
  }

  return suspendCoroutine {
    // With flipX set, CameraX is asked to mirror the saved image horizontally.
    val metadata = Metadata().apply { isReversedHorizontal = flipX }
    val outputFileOptions = OutputFileOptions
      .Builder(photoFile)
      .setMetadata(metadata)
      .build()

    val outputFileCallback = object : OnImageSavedCallback {
      override fun onImageSaved(outputFileResults: OutputFileResults) {
        it.resume(photoFile)
      }

      override fun onError(exception: ImageCaptureException) {
        AppLogger.error("TakePicture: Image capture failed", exception)
        it.resumeWithException(exception)
      }
    }

    // This resolves to ImageCapture's own member overload, not to this extension. Exactly one of
    // the two callbacks runs on the given executor, so the coroutine resumes once.
    takePicture(outputFileOptions, executor, outputFileCallback)
  }
}
