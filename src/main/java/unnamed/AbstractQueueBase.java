/*
 * Base class whose only constructor passes null, DEFAULT_FLAGS (0) and 0 to CategoryBase.
 */
package unnamed;

public abstract class AbstractQueueBase extends CategoryBase {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractQueueBase() {
        super(null, DEFAULT_FLAGS, 0);
    }
}
