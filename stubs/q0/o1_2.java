// Bridge: q0.o1_2 wraps animation-core's VectorizedDurationBasedAnimationSpec: b = delayMillis,
// c = durationMillis.
package q0;

import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class o1_2 {
    private final VectorizedDurationBasedAnimationSpec<?> spec;

    public o1_2(VectorizedDurationBasedAnimationSpec<?> spec) { this.spec = spec; }

    public int b() { return spec.getDelayMillis(); }

    public int c() { return spec.getDurationMillis(); }
}
