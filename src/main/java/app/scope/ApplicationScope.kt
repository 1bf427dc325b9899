package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The process-wide scope for work that outlives any screen. */
object ApplicationScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun get(): CoroutineScope = scope
}
