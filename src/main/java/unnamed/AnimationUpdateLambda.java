/*
 * Applies one animation step to a ScalarTarget that is passed as the single argument. It reads the
 * current number from the animatable's d(), sets the target's translation from that number, and
 * then sets the target's alpha as a fraction of limit. kind picks one of two formulas: kinds 0 and
 * 2 share one, and kind 1 and every other kind share the other. The constructor used decides kind,
 * limit and animatable, and invoke always returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.Unit;

public final class AnimationUpdateLambda implements UnaryFunction {
    /**
     * Selects the formula in invoke. It is fixed at construction, and the (Animatable, float)
     * constructor forces it to 2.
     */
    public final int kind;
    /**
     * Divisor for alpha. A zero here gives an infinite or NaN alpha, because float division does
     * not throw.
     */
    public float limit;
    public Animatable animatable;

    /**
     * Leaves limit at 0 and animatable null, so both must be assigned before invoke runs.
     */
    public AnimationUpdateLambda() {
        this.kind = 0;
    }

    public AnimationUpdateLambda(float animationDistance, Animatable animatable, int kind) {
        this.kind = kind;
        this.limit = animationDistance;
        this.animatable = animatable;
    }

    public AnimationUpdateLambda(Animatable animatable, float animationDistance) {
        this.kind = 2;
        this.animatable = animatable;
        this.limit = animationDistance;
    }

    @Override
    public final Object invoke(Object p0) {
        float value;
        float value3;
        float value4;
        float value5;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Example for kind 0, with d() giving 30 and limit 100: translation is -30 and, if the
        // target keeps that value, alpha is 1 - 30/100 = 0.7.
        switch (kind) {
            case 0:
                Animatable anim = this.animatable;
                float distance = this.limit;
                TypedCallable scalableProvider = (TypedCallable) p0;
                scalableProvider.getClass();
                value5 = ((Number) anim.d()).floatValue();
                value = -value5;
                ScalarTarget animatableController = (ScalarTarget) scalableProvider;
                animatableController.setTranslation(value);
                // Alpha uses the translation read back from the target rather than the local
                // value, so any adjustment the setter makes is carried into alpha.
                float translation = animatableController.translation;
                float abs = Math.abs(translation);
                animatableController.setAlpha(1.0f - (abs / distance));
                return unit;
            // Example with d() giving 30 and limit 100: translation is 100 - 30 = 70 and alpha is
            // 30/100 = 0.3, so alpha grows as the value moves away from zero.
            case 1:
                float distance2 = this.limit;
                Animatable anim2 = this.animatable;
                TypedCallable scalableProvider2 = (TypedCallable) p0;
                scalableProvider2.getClass();
                value3 = ((Number) anim2.d()).floatValue();
                value4 = distance2 - value3;
                ScalarTarget animatableController2 = (ScalarTarget) scalableProvider2;
                animatableController2.setTranslation(value4);
                // d() is read a second time here instead of reusing value3. The absolute value
                // keeps alpha non-negative when limit is positive.
                value3 = Math.abs(((Number) anim2.d()).floatValue());
                float ratio = value3 / distance2;
                animatableController2.setAlpha(ratio);
                return unit;
            case 2:
                Animatable anim3 = this.animatable;
                float distance3 = this.limit;
                TypedCallable scalableProvider3 = (TypedCallable) p0;
                scalableProvider3.getClass();
                value5 = ((Number) anim3.d()).floatValue();
                value = -value5;
                ScalarTarget animatableController3 = (ScalarTarget) scalableProvider3;
                animatableController3.setTranslation(value);
                float translation2 = animatableController3.translation;
                float abs2 = Math.abs(translation2);
                animatableController3.setAlpha(1.0f - (abs2 / distance3));
                return unit;
            // Covers kind 1 and any unknown kind, using the same formula as case 1.
            default:
                float distance4 = this.limit;
                Animatable anim4 = this.animatable;
                TypedCallable scalableProvider4 = (TypedCallable) p0;
                scalableProvider4.getClass();
                value3 = ((Number) anim4.d()).floatValue();
                value4 = distance4 - value3;
                ScalarTarget animatableController4 = (ScalarTarget) scalableProvider4;
                animatableController4.setTranslation(value4);
                value3 = Math.abs(((Number) anim4.d()).floatValue());
                float ratio2 = value3 / distance4;
                animatableController4.setAlpha(ratio2);
                return unit;
        }
    }
}
