/*
 * Draws the camera screen's overlay controls according to CameraState and reports each press
 * through its callbacks, holding no state of its own. In Idle it lays a back button over the live
 * picture, plus a bottom row with the shutter and the camera switch. In Captured it covers the
 * whole area with the taken photo, cropped to fill, and shows retake and confirm. Which of the two
 * layouts appears comes only from the state argument.
 */
package camera

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * The camera's buttons. While the preview shows: back, shutter and camera switch. Once a photo is
 * taken, it is shown full size with retake and confirm.
 */
@Suppress("DEPRECATION")
@Composable
fun CameraControls(
  state: CameraState,
  onBack: () -> Unit,
  onCapture: () -> Unit,
  onToggleCamera: () -> Unit,
  onRetake: () -> Unit,
  onConfirm: () -> Unit,
) {
  Box(Modifier.fillMaxSize()) {
    when (state) {
      CameraState.Idle -> {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.TopStart).padding(8.dp)) {
          Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
        }
        Row(
          Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(32.dp),
          horizontalArrangement = Arrangement.SpaceEvenly,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // An empty 48dp box matching the switch button, so SpaceEvenly puts the shutter in the
          // middle of the row.
          Box(Modifier.size(48.dp))
          // The 4dp white ring is drawn first, then 8dp of padding insets the filled white disc,
          // leaving a gap between ring and disc; because clickable comes after the padding, only
          // the inner area takes the click.
          Box(
            Modifier.size(72.dp).border(4.dp, Color.White, CircleShape).padding(8.dp)
              .background(Color.White, CircleShape).clickable(onClick = onCapture)
          )
          IconButton(onClick = onToggleCamera, modifier = Modifier.size(48.dp)) {
            Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color.White)
          }
        }
      }

      is CameraState.Captured -> {
        // Drawn first inside the Box, so the retake and confirm row declared after it sits on top
        // of the photo.
        AsyncImage(
          model = state.imageFile,
          contentDescription = null,
          contentScale = ContentScale.Crop,
          modifier = Modifier.fillMaxSize().background(Color.Black)
        )
        Row(
          Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(32.dp),
          horizontalArrangement = Arrangement.SpaceEvenly
        ) {
          // The background is applied after the size, giving each button a 56dp white circle
          // behind a black icon.
          IconButton(onClick = onRetake, modifier = Modifier.size(56.dp).background(Color.White, CircleShape)) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = Color.Black)
          }
          IconButton(onClick = onConfirm, modifier = Modifier.size(56.dp).background(Color.White, CircleShape)) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = Color.Black)
          }
        }
      }
    }
  }
}
