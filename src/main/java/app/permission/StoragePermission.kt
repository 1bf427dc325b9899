package app.permission

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import permission.mediaPermission

/** The photo-reading permission; [onResult] gets whether a request granted it all. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberStoragePermission(onResult: (Boolean) -> Unit): MultiplePermissionsState =
    rememberMultiplePermissionsState(listOf(mediaPermission)) { results -> onResult(results.values.all { it }) }
