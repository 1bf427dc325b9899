// Bridge: f3.f_2 is Compose's DpSize (a long to Java): b is its companion, d its Unspecified,
// b(size) its width and a(size) its height.
package f3;

public final class f_2 {
    public static final a_2 b = new a_2();
    public static final long d = DensityUnits.unspecifiedDpSize();

    private f_2() {}

    public static float b(long size) { return DensityUnits.width(size); }

    public static float a(long size) { return DensityUnits.height(size); }

    public static final class a_2 {
        private a_2() {}
    }
}
