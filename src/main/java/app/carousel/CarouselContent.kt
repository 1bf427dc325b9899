/*
 * Lays out the carousel screen. The scaffold lambda fills the box, and the snackbar host comes
 * after it, so it draws above the content at the bottom centre.
 */
package app.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import app.carousel.layout.ScreenSize
import app.launcher.ResultLauncher
import app.presentation.base.ScreenDependencyContainer
import app.ui.snackbar.AppSnackbarHostState
import app.ui.state.CarouselState
import coil.imageLoader
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import revive.app.feature.carousel.presentation.CarouselViewModel
import screenactions.ContentState

/**
 * The carousel's sheet: the carousel scaffold (spinner, content, close button) over the view
 * model's state, with the snackbar on top.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CarouselContent(
    state: State<ContentState>,
    model: CarouselViewModel,
    navigator: DestinationsNavigator,
    snackbarHostState: AppSnackbarHostState,
    cameraPermission: PermissionState,
    galleryPermission: MultiplePermissionsState,
    carouselState: CarouselState,
) {
    // remember keeps one holder across recompositions, so the scaffold gets the same size state
    // every time; it starts as null.
    val sizeState = remember { mutableStateOf<ScreenSize?>(null) }
    // The context's Coil image loader is passed down instead of a new one being built here.
    val imageLoader = LocalContext.current.imageLoader
    Box(Modifier.fillMaxSize()) {
        // The lambda object is built and invoked at once in this composition. Its dependency
        // container and launcher are new objects on each recomposition.
        CarouselScaffoldLambda(
            state,
            model,
            ScreenDependencyContainer(navigator, carouselState),
            ResultLauncher(cameraPermission, galleryPermission),
            imageLoader,
            model.analytics,
            sizeState,
        )()
        // Declared after the scaffold in the Box, so it draws on top. The host state supplies the
        // queue, the font size and the action colour.
        SnackbarHost(snackbarHostState.hostState, Modifier.align(Alignment.BottomCenter)) { data ->
            ProvideTextStyle(TextStyle(fontSize = snackbarHostState.fontSize)) {
                Snackbar(data, actionColor = snackbarHostState.actionColor)
            }
        }
    }
}
