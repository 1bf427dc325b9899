/*
 * Renders the carousel screen from the current ContentState. It shows a loading indicator, the
 * carousel content, or nothing while logging a failure. Whatever the state, it draws a close
 * button in the top-end corner. The first layout of that button writes its root position and size
 * into the shared sizeState. CarouselContent reads that value as screenSize, so on the first
 * composition it may still be null.
 */
package app.carousel

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import coil.ImageLoader
import app.analytics.ReviveAnalytics
import app.carousel.content.CarouselContent
import app.carousel.layout.ScreenSize
import app.launcher.ResultLauncher
import app.presentation.base.ScreenDependencyContainer
import app.ui.PainterIconButton
import app.ui.loading.LoadingState as LoadingIndicator
import logging.ErrorLogger
import revive.app.R
import revive.app.feature.carousel.presentation.CarouselViewModel
import revive.app.feature.carousel.presentation.closeButtonPadding
import revive.app.feature.carousel.presentation.closeButtonSize
import screenactions.ContentState

/**
 * Callable object holding the dependencies the scaffold needs, so a caller can invoke it like a
 * composable lambda; sizeState is owned outside and is mutated here.
 */
class CarouselScaffoldLambda(
    val stateHolder: State<ContentState>,
    val viewModel: CarouselViewModel,
    val navigator: ScreenDependencyContainer,
    val resultLauncher: ResultLauncher,
    val imageLoader: ImageLoader,
    val analytics: ReviveAnalytics,
    val sizeState: MutableState<ScreenSize?>
) {
    @Composable
    operator fun invoke() {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Reading the State value inside the composable scope makes this block recompose
            // whenever the content state changes.
            val state = stateHolder.value

            when {
                (state is ContentState.Loading) -> {
                    LoadingIndicator()
                }

                (state is ContentState.Content) -> {
                    val screenArgs = viewModel.screenArgs()
                    // Passing the BoxWithConstraints scope lets the content size itself against
                    // the available space; events flow back to the view model through
                    // SendEventReference.
                    CarouselContent(
                        constraints = (this),
                        navigator = navigator,
                        galleryContent = state.galleryContent,
                        recentPhotos = state.recentPhotos,
                        collectionItems = state.motions,
                        screenSize = sizeState.value,
                        screenArgs = screenArgs,
                        selectedMotionId = state.selectedMotionId,
                        resultLauncher = resultLauncher,
                        imageLoader = imageLoader,
                        analytics = analytics,
                        sendEvent = SendEventReference(viewModel)
                    )
                }

                (state is ContentState.Failure) -> {
                    // Keyed on the failure state, so each distinct failure is logged once instead
                    // of on every recomposition; the screen then shows only the close button.
                    LaunchedEffect(state) {
                        ErrorLogger.logCrashlytics(state.exception)
                    }
                }

                else -> Unit
            }
            // Drawn after the when block, so it sits above whichever state content was rendered,
            // and a click navigates back through the navigator.
            PainterIconButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(closeButtonPadding)
                    .size(closeButtonSize)
                    .onGloballyPositioned { coordinates ->
                        // Remember the close button's placement only once
                        if ((sizeState.value) == null) {
                            // Writing this MutableState triggers recomposition, so CarouselContent
                            // receives a non-null screenSize; because of the null check the value
                            // stays fixed after the first layout pass.
                            sizeState.value = ScreenSize(
                                coordinates.positionInRoot(),
                                coordinates.size
                            )
                        }
                    },
                painter = painterResource(id = R.drawable.ic_close_24),
                onClick = {
                    navigator.navigateBack()
                }
            )
        }
    }
}
