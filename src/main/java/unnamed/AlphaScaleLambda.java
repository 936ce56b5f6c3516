/*
 * Computes a boxed float on each invoke, picking the formula by caseIndex. Cases 0 and 1 compute
 * the same thing: while enabledState holds true, 1 minus 0.2 times the magnitude of source's
 * result divided by scale, otherwise 1.0. Every other index, which the three-argument constructor
 * sets as 2, returns the negated Animatable value, minus scale when enabledState is true and that
 * value is nonzero.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.State;

public final class AlphaScaleLambda implements kotlin.jvm.functions.Function0 {

    public final int caseIndex;

    public Object source;

    public float scale;

    public State enabledState;

    /**
     * Leaves source, scale and enabledState unset, so callers must assign the public fields before
     * invoke, which dereferences all three.
     */
    public AlphaScaleLambda(int i) {
        this.caseIndex = i;
    }

    public AlphaScaleLambda(Animatable animatable, float scaleFactor, State composeMutableState) {
        this.caseIndex = 2;
        this.source = animatable;
        this.scale = scaleFactor;
        this.enabledState = composeMutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                kotlin.jvm.functions.Function0 Function0 = (kotlin.jvm.functions.Function0) this.source;
                float f = this.scale;
                // Example: source yields -50 and scale is 100, giving 1 - 0.5 * 0.2 = 0.9; a
                // magnitude equal to scale gives 0.8, and nothing clamps larger magnitudes.
                return ((Boolean) this.enabledState.getValue()).booleanValue() ?
                        (1.0f - ((Math.abs(((Number) Function0.invoke()).floatValue()) / f) * 0.2f))
                        : Float.valueOf(1.0f);
            case 1:
                kotlin.jvm.functions.Function0 Function02 = (kotlin.jvm.functions.Function0) this.source;
                float f2 = this.scale;
                return ((Boolean) this.enabledState.getValue()).booleanValue() ?
                        (1.0f - ((Math.abs(((Number) Function02.invoke()).floatValue()) / f2) * 0.2f))
                        : Float.valueOf(1.0f);
            default:
                Animatable animatable = (Animatable) this.source;
                float f3 = this.scale;
                State composeMutableState = this.enabledState;
                // Example: value 10 with scale 4 and the state true gives -14; value 0 gives -0.0
                // whatever the state.
                return Float.valueOf(
                        -((Number) animatable.d()).floatValue() - (((!((Boolean) composeMutableState.getValue()).booleanValue()) ||
                                (((Number) animatable.d()).floatValue() == 0.0f)) ?
                                0.0f : f3)
                );
        }
    }
}
