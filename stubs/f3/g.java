// Bridge: f3.g is Compose's IntOffset helpers (c = y). The reading comes from a_2.h alone (the value
// unpacked, then packed again by i9.b_2.b), so it is unsure.
package f3;

public final class g {
    private g() {}

    public static int c(long offset) { return DensityUnits.intOffsetY(offset); }
}
