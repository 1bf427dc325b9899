// Bridge: gk.Intrinsics is the Kotlin runtime's kotlin.jvm.internal.Intrinsics (e = checkNotNullParameter).
package gk;

public final class Intrinsics {
    private Intrinsics() {}

    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
