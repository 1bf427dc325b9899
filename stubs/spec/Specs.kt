// Bridge: compose-destinations 1.x spec types under the names the navigation files use.
package spec

typealias DestinationSpec = com.ramcosta.composedestinations.spec.DestinationSpec<*>

typealias NavGraphSpec = com.ramcosta.composedestinations.spec.NavGraphSpec
