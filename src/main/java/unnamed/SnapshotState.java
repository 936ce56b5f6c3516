/*
 * A state record tagged with a snapshot id, holding a PersistentList and two int offsets. copyFrom
 * overwrites all three fields from another record while holding Companion.LOCK.
 */
package unnamed;

public final class SnapshotState extends StateRecord {
    public int startOffset;
    public int endOffset;
    public PersistentList state;

    public SnapshotState(long snapshotId, PersistentList persistentList) {
        super(snapshotId);
        this.state = persistentList;
    }

    @Override
    public final void copyFrom(StateRecord stateRecord) {
        synchronized (Companion.LOCK) {
            this.state = ((SnapshotState) stateRecord).state;
            this.startOffset = ((SnapshotState) stateRecord).startOffset;
            this.endOffset = ((SnapshotState) stateRecord).endOffset;
        }
    }

    @Override
    public final StateRecord copyAtTime(long snapshotId) {
        // Only the list reference is carried over and shared, so both offsets in the new record
        // start at 0.
        return new SnapshotState(snapshotId, this.state);
    }
}
