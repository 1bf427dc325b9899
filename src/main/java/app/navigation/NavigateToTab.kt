package app.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction

/** Moves to a top-level page: back to it where it is on the back stack, else to a new one. */
fun DestinationsNavigator.navigateToTab(direction: Direction) {
    if (!popBackStack(direction.route, inclusive = false)) navigate(direction)
}
