package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;

public final class SpringSpecs {
    public static final SpringAnimationSpec bouncySpring1400;
    public static final SpringAnimationSpec bouncySpring300;
    public static final SpringAnimationSpec bouncySpring700;
    public static final SpringSpecs instance = new SpringSpecs();
    public static final SpringAnimationSpec nonBouncySpring1600;
    public static final SpringAnimationSpec nonBouncySpring3800;
    public static final SpringAnimationSpec nonBouncySpring800;

    static {
        // The specs differ only in the first two arguments: 0.9 for the bouncy group and 1.0 for
        // the non-bouncy one. The number in each name is the second argument.
        float f = 0.9f;
        bouncySpring700 = AnimationSpecKt.spring$default(f, 700.0f, null, 4, null);
        bouncySpring1400 = AnimationSpecKt.spring$default(f, 1400.0f, null, 4, null);
        bouncySpring300 = AnimationSpecKt.spring$default(f, 300.0f, null, 4, null);
        float f2 = 1.0f;
        nonBouncySpring1600 = AnimationSpecKt.spring$default(f2, 1600.0f, null, 4, null);
        nonBouncySpring3800 = AnimationSpecKt.spring$default(f2, 3800.0f, null, 4, null);
        nonBouncySpring800 = AnimationSpecKt.spring$default(f2, 800.0f, null, 4, null);
    }
}
