package unnamed;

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
        bouncySpring700 = Objects2.spring(f, 700.0f, null, 4);
        bouncySpring1400 = Objects2.spring(f, 1400.0f, null, 4);
        bouncySpring300 = Objects2.spring(f, 300.0f, null, 4);
        float f2 = 1.0f;
        nonBouncySpring1600 = Objects2.spring(f2, 1600.0f, null, 4);
        nonBouncySpring3800 = Objects2.spring(f2, 3800.0f, null, 4);
        nonBouncySpring800 = Objects2.spring(f2, 800.0f, null, 4);
    }
}
