// Bridge: e2.c_2 is foundation-layout's SpacerKt (d() is Spacer(modifier) in its compiled form) merged
// with geometry's SizeKt (c = Size(width, height), a long to Java).
package e2;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {}

    public static void d(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    public static long c(float width, float height) {
        return u1.GeometrySizes.size(width, height);
    }
}
