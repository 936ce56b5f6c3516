/*
 * Context element registered under a given key, carrying a mutable initialized flag that starts
 * false.
 */
package unnamed;

public final class ContextElementFlag extends AbstractContextElement {

    public boolean initialized = false;

    public static final AppUtils INSTANCE = new AppUtils(23);

    public ContextElementFlag(ContextKey key) {
        super(key);
    }

}
