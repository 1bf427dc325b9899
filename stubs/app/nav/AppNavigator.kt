// Bridge: compose-destinations 1.x DestinationsNavigator under the name the splash uses.
package app.nav

typealias AppNavigator = com.ramcosta.composedestinations.navigation.DestinationsNavigator
