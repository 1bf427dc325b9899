// Bridge: Kotlin's parameter null check under app.nullness.
package app.nullness;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
