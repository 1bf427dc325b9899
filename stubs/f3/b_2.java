// Bridge: f3.b_2 is Compose's Density as the Java callers name it; n0 = Dp.toPx, i0 = toDp,
// j0 = fontScale.
package f3;

import androidx.compose.ui.unit.Density;

public interface b_2 extends Density {
    default float n0(float value) { return DensityUnits.toPx(this, value); }

    default float i0(float value) { return DensityUnits.toDp(this, value); }

    default float j0() { return getFontScale(); }
}
