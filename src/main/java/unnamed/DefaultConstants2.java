package unnamed;

/**
 * DEFAULT_INT is always 0. Loading this class also initialises IntDefaults.
 */
public abstract class DefaultConstants2 {

    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        // read only for its class-initialisation side effect
        Integer value = IntDefaults.defaultValue;
    }
}
