/*
 * Shared Compose spring specs, built as spring(dampingRatio, stiffness, no visibility threshold).
 * Three use ratio 0.9, which is slightly underdamped, so they overshoot a little. The other three
 * use ratio 1.0, which is critically damped, so they settle without overshoot. The number in each
 * name is its stiffness, and a higher stiffness moves faster.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public final class SpringSpecs {
    public static final SpringSpec bouncySpring1400;
    public static final SpringSpec bouncySpring300;
    public static final SpringSpec bouncySpring700;
    public static final SpringSpecs instance = new SpringSpecs();
    public static final SpringSpec nonBouncySpring1600;
    public static final SpringSpec nonBouncySpring3800;
    public static final SpringSpec nonBouncySpring800;

    static {
        float f = 0.9f;
        bouncySpring700 = AnimationSpecKt.spring(f, 700.0f, null);
        bouncySpring1400 = AnimationSpecKt.spring(f, 1400.0f, null);
        bouncySpring300 = AnimationSpecKt.spring(f, 300.0f, null);
        float f2 = 1.0f;
        nonBouncySpring1600 = AnimationSpecKt.spring(f2, 1600.0f, null);
        nonBouncySpring3800 = AnimationSpecKt.spring(f2, 3800.0f, null);
        nonBouncySpring800 = AnimationSpecKt.spring(f2, 800.0f, null);
    }
}
