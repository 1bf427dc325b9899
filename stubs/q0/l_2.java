// Bridge: q0.l_2 wraps animation-core's AnimationVector (a sealed class, so it can't be extended).
package q0;

import androidx.compose.animation.core.AnimationVector;

public final class l_2 {
    public final AnimationVector vector;

    public l_2(AnimationVector vector) { this.vector = vector; }
}
