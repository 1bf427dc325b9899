package logging

import timber.log.Timber

/**
 * Reports errors that should reach the crash log; written through Timber at error level.
 */
object ErrorLogger {
    fun logCrashlytics(throwable: Throwable?) = Timber.e(throwable)
}
