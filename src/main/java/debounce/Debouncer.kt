package debounce

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Runs [fn] for the latest key only: each [load] cancels the one still waiting or running, waits
 * [delayMs], then returns what [fn] gives. A cancelled load ends its caller's coroutine.
 */
class Debouncer<K, R>(private val delayMs: Long, private val fn: suspend (K) -> R) {
    var job: Deferred<R>? = null
        private set

    suspend fun load(key: K): R = coroutineScope {
        job?.cancel()
        async { delay(delayMs); fn(key) }.also { job = it }.await()
    }
}
