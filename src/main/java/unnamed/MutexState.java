/*
 * Holds a lock handle together with its holder and waiter; the last two are volatile.
 */
package unnamed;

public final class MutexState {

    public LockHandle lock;

    public volatile Object holder;

    public volatile MutexWaiter waiter;
}
