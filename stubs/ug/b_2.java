// Bridge: ug.b_2 is Compose UI's StringResources_androidKt; Y() is stringResource(id) in its compiled form.
package ug;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class b_2 {
    private b_2() {}

    public static String Y(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
