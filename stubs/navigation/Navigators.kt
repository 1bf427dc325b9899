// Bridge: compose-destinations 1.x navigators under the names the screens use.
package navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator

typealias ScreenDependencyContainer = DestinationsNavigator

typealias Navigator<R> = ResultBackNavigator<R>

fun <R> Navigator<R>.navigate(result: R) = navigateBack(result)
