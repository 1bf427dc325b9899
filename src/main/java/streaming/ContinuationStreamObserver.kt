package streaming

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the continuation once, with the unary call's response or its error. It is the observer
 * of every service class, under each name their stubs take.
 */
class ContinuationStreamObserver<T>(
    private val continuation: CancellableContinuation<T>
) : pj.i<T>, pj.StreamObserver<T>, stub.StreamObserver<T> {
    override fun onNext(value: T) {
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }

    override fun onError(t: Throwable) {
        if (continuation.isActive) {
            continuation.resumeWithException(t)
        }
    }

    override fun onCompleted() {
        // The result was already delivered by onNext.
    }
}
