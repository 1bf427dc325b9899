// Bridge: compose-destinations 1.x DestinationScope under the name the destinations use.
package scope

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScope

typealias ScreenScope<T> = DestinationScope<T>

val ScreenScope<*>.navigator: DestinationsNavigator get() = destinationsNavigator
