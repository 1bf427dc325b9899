package app.subscription

import kotlin.jvm.internal.PropertyReference1Impl
import j2.c0_2

internal object MeasuredHeightProperty : PropertyReference1Impl(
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
