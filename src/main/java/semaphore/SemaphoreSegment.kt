/*
 * Segment node whose slot array length and g() result are both h_2.f; toString shows the inherited
 * c field.
 */
package semaphore

import java.util.concurrent.atomic.AtomicReferenceArray
import wk.r_2
import semaphore.h_2

class SemaphoreSegment(
    id: Long, prev: SemaphoreSegment?, pointers: Int
) : r_2<SemaphoreSegment>(id, prev, pointers) {
    val slots = AtomicReferenceArray<Any?>(h_2.f)

    override fun g(): Int = h_2.f

    override fun toString(): String = "SemaphoreSegment[id=$c, hashCode=${hashCode()}]"
}
