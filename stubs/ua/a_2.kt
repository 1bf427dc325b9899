// Bridge: ua.a_2 is Accompanist's MultiplePermissionsState as the permission gate reads it:
// a() = allPermissionsGranted, c() = shouldShowRationale.
@file:OptIn(ExperimentalPermissionsApi::class)

package ua

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

typealias a_2 = MultiplePermissionsState

fun MultiplePermissionsState.a(): Boolean = allPermissionsGranted

fun MultiplePermissionsState.c(): Boolean = shouldShowRationale
