package app.launcher

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState

/** The carousel's permission requests: the camera's, and the photos' that gates the in-app gallery. */
@OptIn(ExperimentalPermissionsApi::class)
class ResultLauncher(val cameraPermission: PermissionState, val galleryPermission: MultiplePermissionsState)
