package unnamed;

/**
 * ConstraintsDefaults holds a shared default spec instance.
 */
public abstract class ConstraintsDefaults {
    /**
     * This instance is created once at class load and shared by every caller.
     */
    public static final DelayedSpecProvider DEFAULT_CONSTRAINTS = new DelayedSpecProvider(15, 0, EasingCurves.DEFAULT);
}
