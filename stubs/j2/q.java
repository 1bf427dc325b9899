// Bridge: j2.q is Compose UI's LayoutKt; a() is materializerOf(modifier), the modifier update of
// a layout node (Java, since it is published only to inline code).
package j2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class q {
    private q() {}

    // Typed on l2.a_2, the name the compiled form gives the node type (see l2.a_2).
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function3<SkippableUpdater<l2.a_2>, Composer, Integer, Unit> a(Modifier modifier) {
        return (Function3) LayoutKt.materializerOf(modifier);
    }
}
