// Own type: wk.r_2 stands for kotlinx-coroutines' Segment, which is internal to that library: a node
// of a linked list of segments, c its id, g() its number of slots.
package wk

import java.util.concurrent.atomic.AtomicInteger

abstract class r_2<S : r_2<S>>(@JvmField val c: Long, @Volatile var prev: S?, pointers: Int) {
    val pointers = AtomicInteger(pointers)

    abstract fun g(): Int
}
