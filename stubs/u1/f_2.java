// Bridge: u1.f_2 is Compose's geometry Size (a long to Java): b is its companion, d its Unspecified,
// d(size) its width and b(size) its height.
package u1;

public final class f_2 {
    public static final a_2 b = new a_2();
    public static final long d = GeometrySizes.unspecified();

    private f_2() {}

    public static float d(long size) { return GeometrySizes.width(size); }

    public static float b(long size) { return GeometrySizes.height(size); }

    public static final class a_2 {
        private a_2() {}
    }
}
