/*
 * Singleton step that, when the current frame carries a pending set, wraps that set in a new group
 * with a 16-slot entry vector. It registers the group in the frame's scope map under the key from
 * the reader's first slot, creating the map on first use. It then queues an entry for the group.
 * Without a pending set it does nothing.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class PendingSetDispatcher extends BaseEntry {
    public static final PendingSetDispatcher INSTANCE = new PendingSetDispatcher(0, 1, 1);

    @Override
    public final void execute(BitReader reader, ItemCallback2 entry, StepScope scope, StepTimer contFrame, ListingSource frames) {
        ScopeKey key = (ScopeKey) reader.getObjectAt(0);
        Set incomingDeps = contFrame.pendingSet;
        // A null pending set means nothing is registered or queued.
        if (incomingDeps == null) return;

        PendingGroup container = new PendingGroup();
        container.members = incomingDeps;
        container.entries = new EntryVector(new PendingEntry[16]);

        // The fence keeps the writes to members and entries ahead of the stores that make the
        // container reachable through the scope map and the queue.
        VarHandle.storeStoreFence(); // Safe publication

        ScopeIndex index = contFrame.scopeMap;
        if (index == null) {
            long[] emptyLongs = EmptyArrays.LONGS;
            index = new ScopeIndex();
            contFrame.scopeMap = index;
        }

        // The index is non-null here, either found on the frame or just created and stored back
        // onto it.
        index.put(key, container);

        PendingEntry contEntry = new PendingEntry(container, -1);
        contFrame.queue.add(contEntry);
    }

    public PendingSetDispatcher(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
