// Bridge: pr.a_2 is Timber; a is its Forest (the planted trees), b logs a debug message. Java can't
// see a typealias: Java callers see pr.a_2 in a_2.java.
package pr

import timber.log.Timber

typealias a_2 = Timber

val Timber.Forest.a: Timber.Forest get() = this

fun Timber.Forest.b(message: String) = d(message)
