package pr

import timber.log.Timber

object AppLogger {
    fun info(message: String) = Timber.i(message)
    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)
    fun recordError(throwable: Throwable) = Timber.e(throwable)
    fun recordError(throwable: Throwable, message: String) = Timber.e(throwable, message)
}
