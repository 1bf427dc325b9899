package app.util

import timber.log.Timber

object AppLogger {
    fun d(throwable: Throwable, message: String) = Timber.d(throwable, message)
    fun log(message: String) = Timber.d(message)
}
