/*
 * Wraps the photo-read permission for Compose. The permission name depends on the Android version.
 * MediaPermissionState exposes only whether the permission is granted and a way to request it.
 */
package permission

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

/** The permission that lets the app read the user's photos. */
val mediaPermission: String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.READ_EXTERNAL_STORAGE

/**
 * A thin wrapper, so its callers need no opt-in to the experimental permissions API.
 */
@OptIn(ExperimentalPermissionsApi::class)
class MediaPermissionState(private val state: PermissionState) {
    fun isGranted(): Boolean = state.status.isGranted

    fun launchPermissionRequest() = state.launchPermissionRequest()
}

/** The photo permission's state; onPermissionResult gets whether a request was granted. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberMediaPermissionState(onPermissionResult: (Boolean) -> Unit): MediaPermissionState {
    val state = rememberPermissionState(mediaPermission, onPermissionResult)
    // Remembered per PermissionState, so the wrapper is rebuilt only when a new state is handed
    // out.
    return remember(state) { MediaPermissionState(state) }
}
