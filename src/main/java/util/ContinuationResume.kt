package util

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** Resumes with [value] while the continuation still waits. */
fun <T> CancellableContinuation<T>.resumeWithValue(value: T) {
    if (isActive) resume(value)
}

/** Resumes with [error] while the continuation still waits. */
fun <T> CancellableContinuation<T>.resumeWithError(error: Throwable) {
    if (isActive) resumeWithException(error)
}

/** The ad SDK listener's name for [resumeWithValue]. */
fun <T> CancellableContinuation<T>.resumeSafely(value: T) = resumeWithValue(value)
