package logging

import timber.log.Timber

/**
 * The app's logger: every call writes through Timber, so whatever tree the app plants receives it.
 */
object AppLogger {
    /** The same logger as a value, for callers that hold it as `AppLogger.logger`. */
    val logger: AppLogger get() = this

    fun log(message: String) = Timber.d(message)
    fun log(throwable: Throwable) = Timber.e(throwable)
    fun log(throwable: Throwable, message: String) = Timber.e(throwable, message)
    fun logMessage(message: String) = Timber.i(message)
    fun debug(message: String) = Timber.d(message)
    fun info(message: String) = Timber.i(message)
    fun error(message: String) = Timber.e(message)
    fun d(throwable: Throwable, message: String) = Timber.d(throwable, message)
    fun e(throwable: Throwable) = Timber.e(throwable)
}
