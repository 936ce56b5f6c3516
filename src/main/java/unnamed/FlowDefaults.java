package unnamed;

public abstract class FlowDefaults {
    /**
     * Read from the system property below, defaulting to 16.
     */
    public static final int defaultConcurrency;

    static {
        // The result of the property lookup is used as the concurrency.
        defaultConcurrency = (int) GraphicsUtils.getLongProperty(16L, 1L, 2147483647L, "kotlinx.coroutines.flow.defaultConcurrency");
    }
}
