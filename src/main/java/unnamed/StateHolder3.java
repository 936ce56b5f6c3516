/*
 * Holder that keeps one HolderDelegate, fixed at construction.
 */
package unnamed;

public final class StateHolder3 implements HolderContract {
    public final HolderDelegate delegate;

    public StateHolder3(final HolderDelegate delegate) {
        this.delegate = delegate;
    }
}
