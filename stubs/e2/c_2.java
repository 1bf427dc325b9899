// Bridge: e2.c_2 is foundation-layout's SpacerKt; d() is Spacer(modifier) in its compiled form.
package e2;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {}

    public static void d(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
