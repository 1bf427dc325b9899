// Bridge: a7.c_2 is Compose UI's PainterResources_androidKt; H() is painterResource(id) in its compiled form.
package a7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class c_2 {
    private c_2() {}

    public static Painter H(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
