// Bridge: l2.a_2.a_3 is Compose UI's ComposeUiNode.Companion, the node factory and setters that
// the compiled-form layouts hand to the Composer (Java, since ComposeUiNode is published only to
// inline code).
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

    public static final class a_3 {
        private a_3() {}

        public static final Function0<ComposeUiNode> b_4 = ComposeUiNode.Companion.getConstructor();
        public static final Function2<ComposeUiNode, MeasurePolicy, Unit> e_4 =
                ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<ComposeUiNode, Density, Unit> d_4 = ComposeUiNode.Companion.getSetDensity();
        public static final Function2<ComposeUiNode, LayoutDirection, Unit> f =
                ComposeUiNode.Companion.getSetLayoutDirection();
        public static final Function2<ComposeUiNode, ViewConfiguration, Unit> g =
                ComposeUiNode.Companion.getSetViewConfiguration();
    }
}
