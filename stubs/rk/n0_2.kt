// Bridge: rk.n0_2 is kotlinx.coroutines.Dispatchers; c = Dispatchers.IO.
package rk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

typealias n0_2 = Dispatchers

val Dispatchers.c: CoroutineDispatcher get() = IO
