// Bridge: u0.l1_2.a_2() is a foundation-layout ColumnScope modifier of the paywall logo,
// Modifier.align(CenterHorizontally) (Java, since ColumnScopeInstance is internal to the library).
package u0;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class l1_2 {
    private l1_2() {}

    public static Modifier a_2() {
        return ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally());
    }
}
