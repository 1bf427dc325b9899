/*
 * Loads a public key through a retrying gRPC source and caches it. The mutex is held for the whole
 * load, so concurrent callers wait and then share the first key; a failure caches nothing, so the
 * next call loads again.
 */
package publickey

import app.network.NetworkChecker
import app.util.jitter
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PublicKeyRemoteDataSource(
    private val grpcDataSource: GrpcDataSource,
    private val networkChecker: NetworkChecker,
) : PublicKeyDataSource {
    private var cachedKey: String? = null
    private val mutex = Mutex()

    override suspend fun getPublicKey(): String = mutex.withLock {
        cachedKey ?: run {
            val key = loadKey()
            cachedKey = key
            key
        }
    }

    // retries with exponential backoff, each delay capped at maxDelay
    private suspend fun loadKey(): String {
        val timeUnit = TimeUnit.SECONDS
        val initialDelay = 1L
        val maxDelay = 10L
        val factor = 1.5
        val maxTries = 3

        var attempt = 1
        while (true) {
            try {
                networkChecker.checkConnection()
                return grpcDataSource.getPublicKey()
            } catch (e: Throwable) {
                attempt++
                if (attempt > maxTries) throw e
                // Attempt 2 waits 1.5 × 1000 = 1500 ms and attempt 3 waits 2250 ms, both before
                // jitter; a third failure rethrows.
                val currentDelay =
                    (factor.pow(attempt - 1) * timeUnit.toMillis(initialDelay)).jitter()
                delay(minOf(currentDelay, timeUnit.toMillis(maxDelay)))
            }
        }
    }
}
