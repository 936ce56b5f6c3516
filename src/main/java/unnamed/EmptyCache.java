package unnamed;

public abstract class EmptyCache {
    /**
     * A single shared instance created with capacity 0.
     */
    public static final ObjectHashSet EMPTY = new ObjectHashSet(0);
}
