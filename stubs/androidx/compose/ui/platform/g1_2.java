// Bridge: androidx.compose.ui.platform.g1_2 is ui's InspectableValueKt; a_5 holds its NoInspectorInfo.
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g1_2 {
    /**
     * This stub exposes ui's NoInspectorInfo wrapped in a holder, read once at class load, while
     * Compose UI exposes it directly as InspectableValueKt.getNoInspectorInfo().
     */
    public static final a a_5 = new a(InspectableValueKt.getNoInspectorInfo());

    private g1_2() {}

    public static final class a {
        public final Function1<InspectorInfo, Unit> info;

        a(Function1<InspectorInfo, Unit> info) { this.info = info; }
    }
}
