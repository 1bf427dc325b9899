// Bridge: compose-destinations 1.x Direction, DestinationStyle and DestinationSpec under the names the
// navigation files use. ScreenSpec keeps the older form of a destination (parseArguments and a
// Content that takes the dependencies builder) and hands the current members on to it.
package routes

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import scope.ScreenScope

typealias RouteSpec = Direction

typealias ScreenStyle = DestinationStyle

interface ScreenSpec<T> : DestinationSpec<T> {

    fun parseArguments(navBackStackEntry: NavBackStackEntry): T

    override fun argsFrom(navBackStackEntry: NavBackStackEntry): T = parseArguments(navBackStackEntry)

    @Composable
    fun ScreenScope<T>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<T>.() -> Unit)

    @Composable
    override fun DestinationScope<T>.Content() = Content {}
}
