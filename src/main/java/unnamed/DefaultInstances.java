package unnamed;

/**
 * Holds two shared BatchBuilder instances, created once when the class initializes.
 */
public abstract class DefaultInstances {
    public static final BatchBuilder PRIMARY = new BatchBuilder();
    public static final BatchBuilder SECONDARY = new BatchBuilder();
}
