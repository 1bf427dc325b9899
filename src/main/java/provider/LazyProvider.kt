package provider

import routes.ScreenSpec

/**
 * Is itself a ScreenSpec of T and can also yield one through toProvider.
 */
interface LazyProvider<T> : ScreenSpec<T> {
    fun toProvider(): ScreenSpec<T>
}
