// Bridge: l2.a_2.a_3 is Compose UI's ComposeUiNode.Companion, the node factory and setters that
// the compiled-form layouts hand to the Composer (Java, since ComposeUiNode is published only to
// inline code). The setters are typed on a_2, the name the compiled form gives the node type
// (ComposeUiNode cannot be named from Kotlin); the node they receive is the real one.
package l2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class a_3 {
        private a_3() {}

        public static final Function0<ComposeUiNode> b_4 = ComposeUiNode.Companion.getConstructor();
        public static final Function2<a_2, MeasurePolicy, Unit> e_4 =
                (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<a_2, Density, Unit> d_4 = (Function2) ComposeUiNode.Companion.getSetDensity();
        public static final Function2<a_2, LayoutDirection, Unit> f =
                (Function2) ComposeUiNode.Companion.getSetLayoutDirection();
        public static final Function2<a_2, ViewConfiguration, Unit> g =
                (Function2) ComposeUiNode.Companion.getSetViewConfiguration();
    }
}
