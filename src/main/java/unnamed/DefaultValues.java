package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_INDEX;

    static {
        // Assigned here rather than inline, so it is no compile-time constant.
        DEFAULT_INDEX = 0;
        // Instance is created only for the side effects of its construction.
        new IndexedSlot(0);
    }
}
