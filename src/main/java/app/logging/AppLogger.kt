package app.logging

import timber.log.Timber

/**
 * Timber-style logger: messages may carry format arguments, as in Timber.
 */
object AppLogger {
    /** Kept for its callers, which call it before each message; Timber's tree picks the tag itself. */
    fun prepare() = Unit

    fun i(message: String, vararg args: Any?) = Timber.i(message, *args)
    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)
    fun d(throwable: Throwable, message: String) = Timber.d(throwable, message)
    fun e(throwable: Throwable, message: String) = Timber.e(throwable, message)
    fun log(message: String) = Timber.d(message)
}
