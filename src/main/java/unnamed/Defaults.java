package unnamed;

/**
 * Exposes a DEFAULT_FLAGS constant whose value, 0, is assigned in a static initializer.
 */
public abstract class Defaults extends AbstractBase {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
