// Bridge: compose-destinations 1.x navigators under the names the screens use.
package navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.spec.Direction
import androidx.navigation.NavOptionsBuilder

typealias ScreenDependencyContainer = DestinationsNavigator

typealias Navigator = DestinationsNavigator

fun <R> ResultBackNavigator<R>.navigate(result: R) = navigateBack(result)

/** One step back, as a result navigator's navigateBack. */
fun DestinationsNavigator.navigateBack() = navigateUp()

fun DestinationsNavigator.navigate(direction: Direction, navOptions: NavOptionsBuilder.() -> Unit) =
    navigate(direction, builder = navOptions)

fun DestinationsNavigator.show(route: Direction) = navigate(route)
