// Bridge: b9.b_2 is the Kotlin runtime's kotlin.math (p = Float.roundToInt).
package b9;

import kotlin.math.MathKt;

public final class b_2 {
    private b_2() {}

    public static int p(float value) { return MathKt.roundToInt(value); }
}
