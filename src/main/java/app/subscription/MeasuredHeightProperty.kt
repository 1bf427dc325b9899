package app.subscription

import kotlin.jvm.internal.PropertyReference1Impl
import androidx.compose.ui.layout.Placeable

internal object MeasuredHeightProperty : PropertyReference1Impl(
    Placeable::class.java,
    "measuredHeight",
    "getMeasuredHeight()I",
    0
) {
    /**
     * A receiver that is null or not a Placeable makes the cast throw.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as Placeable).measuredHeight
}
