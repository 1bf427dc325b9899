package app.nav.screens

import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * A destination without arguments: it is its own direction, and its route is its base route.
 */
interface DirectionScreen : TypedScreen<Unit>, DirectionDestinationSpec {

    override fun parseArguments(navBackStackEntry: NavBackStackEntry) = Unit

    override fun argsFrom(navBackStackEntry: NavBackStackEntry) = Unit
}
