/*
 * Builds the camera screen from a preview, controls and an error dialog over shared state holders.
 * The capture state is saveable, while the selected camera and the use case are remembered states
 * written by the toggle action and the preview. A change to either one rebinds the camera. A
 * failed bind raises the error flag, and a capture moves the state to Captured so the controls can
 * return the photo or reset.
 */
package camera

import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.ramcosta.composedestinations.result.ResultBackNavigator
import theme.ReviveTheme
import app.permission.PermissionDialog
import kotlinx.coroutines.launch
import revive.app.R

@Composable
fun CameraScreen(navigator: ResultBackNavigator<Uri>, modifier: Modifier = Modifier) {
  // The map saver keeps the capture state across configuration changes and process recreation; the
  // states below reset.
  val state = rememberSaveable(
    saver = mapSaver(save = SaveCameraState, restore = RestoreCameraState)
  ) {
    mutableStateOf<CameraState>(CameraState.Idle)
  }
  // Starts on the front camera; a new value restarts the binding effect below.
  val cameraSelectorState = remember { mutableStateOf(CameraSelector.DEFAULT_FRONT_CAMERA) }
  val useCaseState = remember { mutableStateOf<UseCase>(Preview.Builder().build()) }

  val configuration = LocalConfiguration.current
  val dp = LocalDensity.current
  // Measured once in pixels; with no remember key it is not recomputed while this composition
  // lives.
  val screenSize = remember {
    val screenWidth = dp.run { configuration.screenWidthDp.dp.toPx() }
    val screenHeight = dp.run { configuration.screenHeightDp.dp.toPx() }
    Size(screenWidth, screenHeight)
  }

  // Targets the screen's nearest aspect ratio and favours speed; it is built once and reused for
  // every capture and rebind.
  val imageCapture = remember {
    val aspectRatio = screenSize.aspectRatioIndex()
    ImageCapture.Builder()
      .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
      .setTargetAspectRatio(aspectRatio)
      .build()
  }

  val scope = rememberCoroutineScope()
  val context = LocalContext.current
  val lifecycleOwner = LocalLifecycleOwner.current

  // Takes a photo and shows it as the captured result
  val onCapture: () -> Unit = {
    scope.launch {
      val photoFile = runCatching {
        // The flag is true only for the front camera, so only front-camera photos are saved
        // mirrored.
        imageCapture.takePicture(
          ContextCompat.getMainExecutor(context),
          cameraSelectorState.value == CameraSelector.DEFAULT_FRONT_CAMERA
        )
      }.getOrElse { return@launch }
      // Only reached on success. A capture failure ends takePicture's call here (it logs the
      // failure), and the state stays unchanged.
      state.value = CameraState.Captured(photoFile)
    }
  }

  val errorState = remember { mutableStateOf(false) }

  ReviveTheme {
    Box(modifier = modifier) {
      // The preview uses the same ratio as the capture, and its callback stores a use case that
      // re-keys the binding effect.
      CameraPreview(
        screenSize.aspectRatioIndex(),
        remember(useCaseState) { UseCaseCallback(useCaseState) },
        Modifier.clipToBounds().fillMaxSize()
      )
      // ReturnCapturedPhotoAction reads the state when invoked, so it always sees the latest capture.
      CameraControls(
        state.value,
        NavigateBackAction(navigator),
        onCapture,
        remember(cameraSelectorState) { ToggleCameraAction(cameraSelectorState) },
        remember(state) { ResetStateAction(state) },
        ReturnCapturedPhotoAction(navigator, state)
      )
    }

    // Rebinds the camera whenever the use case or the selected camera changes
    LaunchedEffect(useCaseState.value, cameraSelectorState.value) {
      // The binding runs in the screen's scope, so restarting this effect does not cancel a
      // binding already in progress.
      CameraPreviewEffect(
        scope,
        context,
        lifecycleOwner,
        imageCapture,
        cameraSelectorState,
        useCaseState,
        errorState
      )
    }

    // Set by a failed bind; dismissing the dialog clears it and leaves the screen.
    if (errorState.value) {
      PermissionDialog(
        title = stringResource(id = R.string.title_camera_error),
        body = stringResource(id = R.string.body_camera_error),
        action = stringResource(id = R.string.text_got_it),
        CloseErrorAction(navigator, errorState)
      )
    }
  }
}
