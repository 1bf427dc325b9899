package camera

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.navigation.Navigator
import app.navigation.openImageApp

class OpenImageAction(
  private val navigator: Navigator<Uri>,
  private val state: MutableState<CameraState>
) : () -> Unit {
  override fun invoke() {
    val result = state.value
    // Does nothing unless a photo has been captured. Otherwise it opens the file's URI.
    if (result is CameraState.Captured) {
      val uri = Uri.fromFile(result.imageFile)
      navigator.openImageApp(uri)
    }
  }
}
