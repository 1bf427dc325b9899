/*
 * Hosts the carousel screen as a navigation destination, turning user and system outcomes into
 * ScreenEvents for CarouselViewModel and turning its DisplayEffects back into navigation,
 * permission prompts, the document picker or a snackbar. Data flows one way: results from the
 * permission prompts, the camera screen, the subscription screen and the picker go in through
 * sendEvent. State comes out through collectState and is handed to CarouselContent.
 * showSettingsSnackbar is called from the effect handler to offer a jump to this app's system
 * settings page.
 */
package app.carousel

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import carousel.PermissionType as PermissionState
import photos.PhotoSource
import app.nav.screens.AnimateScreen
import app.nav.screens.CameraScreen
import app.nav.screens.SubscriptionScreen
import app.permission.rememberStoragePermission
import theme.AppColors
import app.ui.components.SheetSurface
import app.ui.snackbar.AppSnackbarHostState
import app.ui.state.rememberCarouselState
import theme.ReviveTheme
import a2.C
import b0.k0
import app.util.state.collectState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import revive.app.R
import revive.app.feature.carousel.presentation.CarouselViewModel
import revive.app.util.observeWithLifecycle
import screenactions.DisplayEffect
import screenactions.ScreenEvent

val LargePadding = 40.dp
val SmallPadding = 16.dp

@OptIn(ExperimentalPermissionsApi::class)
@Destination
@Composable
fun CarouselScreen(
    navigator: DestinationsNavigator,
    cameraResultRecipient: ResultRecipient<CameraScreen, Uri>,
    subscribeResultRecipient: ResultRecipient<SubscriptionScreen, Boolean>,
    model: CarouselViewModel = hiltViewModel(),
) {
    // Collected state is passed down to CarouselContent, so each new value from the view model
    // recomposes the content.
    val state = model.state.collectState()

    // Remembered so one host survives recomposition; CarouselContent and the settings snackbar
    // effect must share this instance for messages to show.
    val snackbarHostState = remember { AppSnackbarHostState() }

    // The callback reports the grant result as a CAMERA OnPermissionResult and lets the view model
    // decide what follows; the request itself is only launched from the effect handler below.
    val cameraPermission = rememberPermissionState(Manifest.permission.CAMERA) {
        model.sendEvent(ScreenEvent.OnPermissionResult(PermissionState.CAMERA, it))
    }

    // Same pattern for storage, tagged GALLERY; this state is launched with
    // launchMultiplePermissionRequest and checked with allPermissionsGranted, so it covers more
    // than one permission.
    val galleryPermission = rememberStoragePermission { granted ->
        model.sendEvent(ScreenEvent.OnPermissionResult(PermissionState.GALLERY, granted))
    }

    val carouselState = rememberCarouselState()

    ReviveTheme {
        SheetSurface(
            a2.b_2.C(b0.h_2.k0(Modifier)),
            RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            AppColors.background,
            AppColors.onBackground,
        ) {
            CarouselContent(
                state,
                model,
                navigator,
                snackbarHostState,
                cameraPermission,
                galleryPermission,
                carouselState
            )
        }
    }

    // Only a NavResult.Value carries a photo; a cancelled camera screen sends no event at all.
    cameraResultRecipient.onNavResult(listener = { uri ->
        if (uri is NavResult.Value) {
            model.sendEvent(
                ScreenEvent.PhotoSelected(
                    uri = uri.value,
                    source = PhotoSource.CAMERA
                )
            )
        }
    })

    // Unlike the camera result, every outcome sends an event: a cancelled screen or Value(false)
    // both become SubscriptionScreenClose(false), and only Value(true) gives true.
    subscribeResultRecipient.onNavResult(listener = { isSubscribed ->
        val valueSubscribed = isSubscribed is NavResult.Value && isSubscribed.value
        model.sendEvent(ScreenEvent.SubscriptionScreenClose(valueSubscribed))
    })

    // The uri is null when the user backs out of the picker without choosing, and it is forwarded
    // unchanged for the view model to handle.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        model.sendEvent(
            ScreenEvent.PhotoSelected(
                uri = uri,
                source = PhotoSource.NATIVE_GALLERY
            )
        )
    }

    // Read here in composition because the effect lambda below runs outside it and cannot read
    // LocalContext itself.
    val context = LocalContext.current

    // Each effect maps to one action; nothing here changes state directly, and outcomes return
    // later through the callbacks above.
    model.effectFlow.observeWithLifecycle { sideEffect ->
        when (sideEffect) {
            is DisplayEffect.OpenAnimateScreen -> navigator.navigate(
                AnimateScreen(sideEffect.arguments, sideEffect.searchQuery)
            )

            is DisplayEffect.DisplaySettingsSnackbar -> showSettingsSnackbar(
                snackbarHostState,
                context,
                AnnotatedString(context.getString(sideEffect.text.resId))
            )

            is DisplayEffect.DisplayPaywall -> {
                navigator.navigate(
                    SubscriptionScreen.createRoute(sideEffect.source)
                )
            }
            DisplayEffect.OpenNativeGallery -> galleryLauncher.launch(arrayOf("image/*"))
            // Retry re-runs the camera permission request, the same action as
            // RequestCameraPermission.
            DisplayEffect.Retry -> cameraPermission.launchPermissionRequest()
            DisplayEffect.RequestCameraPermission -> cameraPermission.launchPermissionRequest()
            DisplayEffect.OpenCamera -> navigator.navigate(CameraScreen)
            DisplayEffect.RequestGalleryPermission -> galleryPermission.launchMultiplePermissionRequest()
            is DisplayEffect.RecheckGalleryPermission -> {
                // if they previously accepted, continue
                if (galleryPermission.allPermissionsGranted) {
                    // Reuses the normal GALLERY grant event, so the view model takes the same path
                    // as after a fresh grant; if any permission is missing, nothing is sent and no
                    // prompt is shown.
                    model.sendEvent(
                        ScreenEvent.OnPermissionResult(PermissionState.GALLERY, true)
                    )
                }
            }
        }
    }
}

/**
 * Shows a snackbar with a settings action; when the action is tapped,
 * the system settings page of this app is opened.
 */
suspend fun showSettingsSnackbar(
    snackbarHostState: AppSnackbarHostState,
    context: Context,
    message: AnnotatedString
) {
    // Suspends until the snackbar is dismissed or its action tapped; the remaining arguments give
    // a short duration, the accent colour and 12sp text.
    val result = snackbarHostState.showSnackbar(
        message,
        null,
        context.getString(R.string.action_settings),
        SnackbarDuration.Short,
        AppColors.accent,
        12.sp
    )
    // A timeout or swipe-away yields Dismissed, which opens nothing.
    if (result == SnackbarResult.ActionPerformed) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Needed because context may not be an Activity, and starting an activity from a
        // non-Activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Builds a package:<name> uri, which the app-details settings action uses to pick this
        // app's page.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
}
