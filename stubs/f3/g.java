// Bridge: f3.g is Compose's IntOffset helpers (c = y), as a_2.h reads it: the value
// unpacked, then packed again by i9.b_2.b.
package f3;

public final class g {
    private g() {}

    public static int c(long offset) { return DensityUnits.intOffsetY(offset); }
}
