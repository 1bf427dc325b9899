package camera

import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The camera's live picture: a preview use case at the given CameraX aspect ratio, drawn into a
 * PreviewView, handed to onUseCase so the screen binds it.
 */
@Suppress("DEPRECATION")
@Composable
fun CameraPreview(aspectRatio: Int, onUseCase: (UseCase) -> Unit, modifier: Modifier = Modifier) {
  AndroidView(
    factory = { context ->
      PreviewView(context).also { view ->
        val preview = Preview.Builder().setTargetAspectRatio(aspectRatio).build()
        preview.setSurfaceProvider(view.surfaceProvider)
        onUseCase(preview)
      }
    },
    modifier = modifier
  )
}
