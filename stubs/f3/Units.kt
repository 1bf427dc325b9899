// Bridge: Compose's unit value classes for the Java callers (to Java a value class is its packed
// long): f3.k_2 is TextUnit (c = type, d = value), f3.l_2 TextUnitType (a = equals); the functions
// below hand f3.b_2 (Density), f3.f_2 (DpSize), f3.g and i9.b_2 (IntOffset) and f3.m_2 (Velocity)
// on to their members.
@file:JvmName("DensityUnits")

package f3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.Velocity

object k_2 {
    @JvmStatic @JvmName("c") fun c(value: TextUnit): TextUnitType = value.type

    @JvmStatic @JvmName("d") fun d(value: TextUnit): Float = value.value
}

object l_2 {
    @JvmStatic @JvmName("a") fun a(first: TextUnitType, second: TextUnitType): Boolean = first == second
}

@JvmName("toPx") fun toPx(density: Density, value: Dp): Float = with(density) { value.toPx() }

@JvmName("toDp") fun toDp(density: Density, value: Float): Dp = with(density) { value.toDp() }

@JvmName("unspecifiedDpSize") fun unspecifiedDpSize(): DpSize = DpSize.Unspecified

@JvmName("width") fun width(size: DpSize): Dp = size.width

@JvmName("height") fun height(size: DpSize): Dp = size.height

@JvmName("intOffsetY") fun intOffsetY(offset: IntOffset): Int = offset.y

@JvmName("intOffset") fun intOffset(x: Int, y: Int): IntOffset = IntOffset(x, y)

@JvmName("zeroVelocity") fun zeroVelocity(): Velocity = Velocity.Zero
