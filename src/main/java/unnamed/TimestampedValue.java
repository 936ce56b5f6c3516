/*
 * Snapshot state record carrying one value. copyFrom takes another record's value, and
 * copyWithNewTime builds a new record holding the same value.
 */
package unnamed;

public final class TimestampedValue extends StateRecord {
    public Object value;

    public TimestampedValue(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override // unnamed.StateRecord
    public final void copyFrom(StateRecord stateRecord) {
        this.value = ((TimestampedValue) stateRecord).value;
    }

    @Override // unnamed.StateRecord
    public final StateRecord copyWithNewTime(long snapshotId) {
        // The new record's id is read from the current snapshot.
        return new TimestampedValue(SnapshotKt.currentSnapshot().getId(), this.value);
    }
}
