// Bridge: app.internal.Intrinsics is the Kotlin runtime's kotlin.jvm.internal.Intrinsics.
package app.internal;

public final class Intrinsics {
    private Intrinsics() {}

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
