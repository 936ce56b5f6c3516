package unnamed;

public abstract class FlowDefaults {
    /**
     * This is always 0. The property read below does not change it.
     */
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = 0;
        // The result of the property lookup is discarded.
        GraphicsUtils.getLongProperty(16L, 1L, 2147483647L, "kotlinx.coroutines.flow.defaultConcurrency");
    }
}
