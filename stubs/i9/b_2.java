// Bridge: i9.b_2 is a merged holder: b = Compose's IntOffset(x, y) (a long to Java, as
// a_2.h reads it); i = ExoPlayer's Assertions.checkArgument.
package i9;

public final class b_2 {
    private b_2() {}

    public static long b(int x, int y) { return f3.DensityUnits.intOffset(x, y); }

    public static void i(boolean expression) { com.google.android.exoplayer2.util.Assertions.checkArgument(expression); }
}
