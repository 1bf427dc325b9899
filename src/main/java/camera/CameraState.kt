package camera

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import java.io.File

/** What the camera screen shows: the live preview, or the photo just taken. */
sealed interface CameraState {
  object Idle : CameraState

  data class Captured(val imageFile: File) : CameraState
}

private const val CAPTURED_PATH = "captured_path"

/** Saves the captured photo's path; the preview state saves nothing. */
val SaveCameraState: SaverScope.(MutableState<CameraState>) -> Map<String, Any?> = { state ->
  when (val value = state.value) {
    is CameraState.Captured -> mapOf(CAPTURED_PATH to value.imageFile.path)
    CameraState.Idle -> emptyMap()
  }
}

val RestoreCameraState: (Map<String, Any?>) -> MutableState<CameraState>? = { map ->
  val path = map[CAPTURED_PATH] as? String
  mutableStateOf(if (path != null) CameraState.Captured(File(path)) else CameraState.Idle)
}
