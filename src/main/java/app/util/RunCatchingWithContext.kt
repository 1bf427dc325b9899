package app.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs [block] in [context]; what it throws comes back as a failed Result. */
suspend fun <T> runCatchingWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): Result<T> =
    runCatching { withContext(context, block) }
