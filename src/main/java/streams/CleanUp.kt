package streams

import java.io.Closeable

/** Closes, ignoring a failure to close. */
fun Closeable.cleanUp() {
    runCatching { close() }
}
