/*
 * Base for routed actions; the type parameter T goes unused here.
 */
package app.route

abstract class RouteAction<T> {
    abstract fun execute()
}
