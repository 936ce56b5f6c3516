/*
 * Implements ComposeHelpers2's node operations with plain field writes and synchronized
 * compare-and-set. WaitNode's next and thread are assigned directly, while SyncNode's options,
 * pair and waiter are each replaced only if they still hold the expected value, checked under the
 * node's own monitor. Each compare-and-set returns true when it swapped and false otherwise.
 */
package unnamed;

public final class NodeFieldAccessor extends ComposeHelpers2 {
    @Override // unnamed.ComposeHelpers2
    public final void visitPair(WaitNode waitNode, WaitNode next) {
        waitNode.next = next;
    }

    @Override // unnamed.ComposeHelpers2
    public final void dispatchUncaught(WaitNode waitNode, Thread thread) {
        waitNode.thread = thread;
    }

    @Override // unnamed.ComposeHelpers2
    public final boolean matchesOptions(SyncNode syncNode, Signal expected, Signal update) {
        synchronized (syncNode) {
            // Compared with != so identity matters: an equal but distinct Signal does not match.
            if (syncNode.options != expected) {
                return false;
            }
            syncNode.options = update;
            return true;
        }
    }

    @Override // unnamed.ComposeHelpers2
    public final boolean equalsPair(SyncNode syncNode, Object expected, Object update) {
        synchronized (syncNode) {
            if (syncNode.pair != expected) {
                return false;
            }
            syncNode.pair = update;
            return true;
        }
    }

    @Override // unnamed.ComposeHelpers2
    public final boolean canMerge(SyncNode syncNode, WaitNode expected, WaitNode update) {
        synchronized (syncNode) {
            if (syncNode.waiter != expected) {
                return false;
            }
            syncNode.waiter = update;
            return true;
        }
    }
}
