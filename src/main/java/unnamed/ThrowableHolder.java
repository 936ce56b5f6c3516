/*
 * Adds a mutable Throwable slot to an IndexedNode built from flags.
 */
package unnamed;

public final class ThrowableHolder extends IndexedNode {
    public Throwable throwable;

    public ThrowableHolder(int flags) {
        super(flags);
    }
}
