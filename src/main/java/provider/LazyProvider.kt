package provider

import routes.ScreenSpec

/**
 * Is itself a ScreenSpec of T and can also yield one through toProvider.
 */
interface LazyProvider<T> : ScreenSpec<T> {
    fun toProvider(): ScreenSpec<T>
}

/** A LazyProvider of any T, for the callers that name it without one. */
typealias AnyLazyProvider = LazyProvider<*>
