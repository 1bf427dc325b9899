package app.nav.screens

import androidx.compose.runtime.Composable
import camera.CameraScreen
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import scope.ScreenScope

object CameraScreen : DirectionScreen {

    override val baseRoute: String = "camera_screen"

    /**
     * This takes no arguments, so route is the same as baseRoute.
     */
    override val route: String = "camera_screen"

    @Composable
    override fun ScreenScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        // The camera hands the picked photo's Uri back to the screen that opened it.
        CameraScreen(resultBackNavigator())
    }
}
