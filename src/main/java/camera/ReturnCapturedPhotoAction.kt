package camera

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.result.ResultBackNavigator

class ReturnCapturedPhotoAction(
  private val navigator: ResultBackNavigator<Uri>,
  private val state: MutableState<CameraState>
) : () -> Unit {
  override fun invoke() {
    val result = state.value
    // Does nothing unless a photo has been captured. Otherwise it hands the file's URI back to the screen that opened the camera.
    if (result is CameraState.Captured) {
      val uri = Uri.fromFile(result.imageFile)
      navigator.navigateBack(uri)
    }
  }
}
