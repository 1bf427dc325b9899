/*
 * Adapts a g to an Iterator, reading l at indices from zero while below k().
 */
package sequence

import sequence.g

fun <T> g<T>.asIterator(): Iterator<T> =
    object : Iterator<T> {

        var index = 0

        override fun hasNext() =
            index < k()

        override fun next() =
            l(index++)
    }
