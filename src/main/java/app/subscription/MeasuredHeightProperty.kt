package app.subscription

import gk.s_2
import j2.c0_2

internal object MeasuredHeightProperty : s_2(
    c0_2::class.java,
    "measuredHeight",
    "getMeasuredHeight()I",
    0
) {
    /**
     * A receiver that is null or not a c0_2 makes the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as c0_2).measuredHeight
}
