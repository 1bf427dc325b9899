// Bridge: compose-destinations 1.x navigators under the names the screens use.
package navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.spec.Direction
import androidx.navigation.NavOptionsBuilder

typealias ScreenDependencyContainer = DestinationsNavigator

/** The destinations navigator with the one step back that the dismiss actions call. */
class Navigator(navigator: DestinationsNavigator) : DestinationsNavigator by navigator {
    fun navigateBack() = navigateUp()
}

fun <R> ResultBackNavigator<R>.navigate(result: R) = navigateBack(result)

fun DestinationsNavigator.navigate(direction: Direction, navOptions: NavOptionsBuilder.() -> Unit) =
    navigate(direction, builder = navOptions)

fun DestinationsNavigator.show(route: Direction) = navigate(route)
