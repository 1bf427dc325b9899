/*
 * Bridges a callback-style call to a suspended coroutine: the first onNext resumes it with the
 * response, and onError resumes it with the exception. The isActive checks skip any callback after
 * resumption or cancellation.
 */
package remote

import feed.v2.Layout
import stub.StreamObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LayoutCollectionObserver(
    private val continuation: CancellableContinuation<Layout.GetLayoutCollectionResponse>
) : StreamObserver<Layout.GetLayoutCollectionResponse> {
    override fun onError(t: Throwable) {
        if (continuation.isActive) {
            continuation.resumeWithException(t)
        }
    }

    override fun onCompleted() {
        // no-op
    }

    override fun onNext(value: Layout.GetLayoutCollectionResponse) {
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }
}
