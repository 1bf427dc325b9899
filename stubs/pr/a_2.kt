// Bridge: pr.a_2 is Timber; a is its Forest (the planted trees), b logs a debug message.
package pr

import timber.log.Timber

typealias a_2 = Timber

val Timber.Forest.a: Timber.Forest get() = this

fun Timber.Forest.b(message: String) = d(message)
