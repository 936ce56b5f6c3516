/*
 * Carries out the node-linking and state-change operations of its ComposeHelpers2 base through
 * AtomicReferenceFieldUpdater instances, one for each field. Each updater field must be assigned
 * to an updater for the matching field before any method is used. The two WaitNode writes use
 * lazySet, an ordered store that other threads may see slightly later. The three SyncNode methods
 * use compareAndSet, which changes a field only if it still holds the expected value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaters extends ComposeHelpers2 {
    public AtomicReferenceFieldUpdater headUpdater;
    public AtomicReferenceFieldUpdater threadUpdater;
    public AtomicReferenceFieldUpdater valueUpdater;
    public AtomicReferenceFieldUpdater stateUpdater;
    public AtomicReferenceFieldUpdater nextUpdater;

    @Override
    public final void visitPair(WaitNode node, WaitNode next) {
        // lazySet does not stop the store being reordered with later writes, but it stays ordered
        // after earlier ones.
        headUpdater.lazySet(node, next);
    }

    @Override
    public final void dispatchUncaught(WaitNode node, Thread thread) {
        threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean matchesOptions(SyncNode owner, Signal expected, Signal update) {
        // Returns false and leaves the state unchanged when another thread changed it first, so
        // callers retry or give up.
        return stateUpdater.compareAndSet(owner, expected, update);
    }

    @Override
    public final boolean equalsPair(SyncNode owner, Object expected, Object update) {
        return valueUpdater.compareAndSet(owner, expected, update);
    }

    @Override
    public final boolean canMerge(SyncNode owner, WaitNode expected, WaitNode update) {
        return nextUpdater.compareAndSet(owner, expected, update);
    }
}
