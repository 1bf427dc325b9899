// Bridge: compose-destinations 1.x DestinationsNavigator under its short name; a() is navigate.
package gi

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction

typealias c_2 = DestinationsNavigator

fun DestinationsNavigator.a(direction: Direction) = navigate(direction)
