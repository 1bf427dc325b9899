// Bridge: b0.h_2.C is the Compose runtime's composableLambdaInstance(key, tracked, block).
package b0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

fun h_2.C(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block).let { if (block is Function4<*, *, *, *, *>) Arity4(it) else it }

// Kotlin's checked cast to a function type reads a ComposableLambda as arity 2; a lambda made from a
// four-argument block answers 4, as the compiled form's cast of it expects.
private class Arity4(lambda: ComposableLambda) : ComposableLambda by lambda, FunctionBase<Any?> {
    override val arity get() = 4
}
