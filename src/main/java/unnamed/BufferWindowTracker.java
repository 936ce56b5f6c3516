/*
 * Tracks one pending index against a flow: matches claims the slot only while it is free,
 * recording the flow's z and lowering its A to that index when smaller, and resolveLayers frees
 * the slot and passes the index to w.
 */
package unnamed;

public final class BufferWindowTracker extends RouteMatcher {
    public long pendingIndex = -1;
    public CoroutineContinuation pendingRequest;

    @Override
    public final boolean matches(SlotPool layer) {
        kotlinx.coroutines.flow.x flow = (kotlinx.coroutines.flow.x) layer;
        // A pendingIndex of -1 marks the slot free, so a second claim fails until resolveLayers
        // resets it.
        if (this.pendingIndex >= 0) {
            return false;
        }
        long index = flow.z;
        if (index < flow.A) {
            flow.A = index;
        }
        this.pendingIndex = index;
        return true;
    }

    @Override
    public final l11[] resolveLayers(SlotPool layer) {
        kotlinx.coroutines.flow.x flow = (kotlinx.coroutines.flow.x) layer;
        long index = this.pendingIndex;
        this.pendingIndex = -1;
        this.pendingRequest = null;
        return flow.w(index);
    }
}
