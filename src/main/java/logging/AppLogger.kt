package logging

import timber.log.Timber

/**
 * The app's logger: every call writes through Timber, so whatever tree the app plants receives it.
 * Messages may carry format arguments, as in Timber. The other logger names are this object.
 */
object AppLogger {
    /** Kept for its callers, which call it before each message; Timber's tree picks the tag itself. */
    fun prepare() = Unit

    fun log(message: String) = Timber.d(message)
    fun log(throwable: Throwable) = Timber.e(throwable)
    fun log(throwable: Throwable, message: String) = Timber.e(throwable, message)
    fun logMessage(message: String) = Timber.i(message)
    fun debug(message: String) = Timber.d(message)
    fun info(message: String) = Timber.i(message)
    fun error(message: String) = Timber.e(message)
    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)
    fun recordError(throwable: Throwable) = Timber.e(throwable)
    fun recordError(throwable: Throwable, message: String) = Timber.e(throwable, message)
    fun i(message: String, vararg args: Any?) = Timber.i(message, *args)
    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)
    fun d(throwable: Throwable, message: String) = Timber.d(throwable, message)
    fun e(throwable: Throwable) = Timber.e(throwable)
    fun e(throwable: Throwable, message: String) = Timber.e(throwable, message)
}
