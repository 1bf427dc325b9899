// Bridge: the name the files use for kotlinx.coroutines' Flow.flowOn(dispatcher).
package flows

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

fun <T> Flow<T>.flowOnDispatcher(dispatcher: CoroutineDispatcher): Flow<T> = flowOn(dispatcher)
