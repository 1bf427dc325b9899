// Bridge: the name the files use for kotlinx.coroutines' CoroutineScope(context) factory.
package scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object ScopeFactory {
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
