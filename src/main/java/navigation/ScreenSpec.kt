/*
 * A shorter name for a route's ScreenSpec of any argument type.
 */
package navigation

typealias ScreenSpec = routes.ScreenSpec<*>
