/*
 * BaseWrapper over a Provider2, with one shared EMPTY instance built at class load from
 * Provider2.DEFAULT.
 */
package unnamed;

public final class EmptyStateNode extends BaseWrapper {
    public static final EmptyStateNode EMPTY;
    public EmptyStateNode(Provider2 statusBarStates) {
        super(statusBarStates);
    }
    static {
        EMPTY = new EmptyStateNode(Provider2.DEFAULT);
    }
}
