/*
 * Waits the given number of seconds, capped at ten, then returns true.
 */
package firebase.config

import kotlinx.coroutines.delay
import kotlin.math.min

internal class IsActivatedDelay(private val seconds: Long) {
    suspend operator fun invoke(): Boolean {
        // For example, 30 waits 10000 ms and 3 waits 3000 ms.
        delay(min(seconds, 10L) * 1000)
        return true
    }
}
