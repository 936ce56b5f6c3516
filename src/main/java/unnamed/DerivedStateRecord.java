/*
 * Snapshot state record that caches a derived state's computed value, its dependency map and a
 * hash over those dependencies. isValid decides whether the cached value still holds for a
 * snapshot. It first compares the last validated snapshot id and write count, and only when these
 * differ does it compare computeHash against derivedHash. computeHash walks the dependency map's
 * metadata groups, mixing in identities and snapshot ids of the records each dependency reads, and
 * goes one level into nested derived states. The validation fields and the dependencies field are
 * read under SnapshotKt.lock.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class DerivedStateRecord extends StateRecord {
    /**
     * Sentinel for "nothing computed yet"; isValid returns false whenever value is UNSET, whatever
     * the snapshot.
     */
    public static final Object UNSET = new Object();
    /**
     * Together with snapshotCount, this is the snapshot id and write count at which the record was
     * last confirmed valid, letting isValid skip rehashing for that same snapshot.
     */
    public long validSnapshotId;
    public int snapshotCount;
    /**
     * Dependency hash taken when value was computed, compared with computeHash once the snapshot
     * has moved on.
     */
    public int derivedHash;
    public DependencyMap dependencies = DefaultHolder.defaultInstance;
    public Object value;

    public DerivedStateRecord(long v) {
        super(v);
        // Starting at UNSET makes the first isValid call on a new record fail.
        value = UNSET;
    }

    @Override // unnamed.StateRecord
    public final void assign(StateRecord value) {
        // Copies value, dependencies and hash from another record but leaves this record's
        // validSnapshotId and snapshotCount as they were.
        DerivedStateRecord derivedStateRecord = (DerivedStateRecord) value;
        this.dependencies = derivedStateRecord.dependencies;
        this.value = derivedStateRecord.value;
        this.derivedHash = derivedStateRecord.derivedHash;
    }

    @Override // unnamed.StateRecord
    public final StateRecord create(long v) {
        return new DerivedStateRecord(v);
    }

    // The cached value stays valid when the snapshot is unchanged or the dependency hash still matches
    public final boolean isValid(DerivedState derivedState, Snapshot snapshot) {
        boolean z;
        boolean z2;
        Object obj = SnapshotKt.lock;
        synchronized (obj) {
            // z is true when the snapshot differs from the last validated one, either by id or by
            // write count.
            if (this.validSnapshotId != snapshot.getId() || this.snapshotCount != snapshot.getWriteCount()) {
                z = true;
            } else {
                z = false;
            }
        }
        // The hash is recomputed only when z is set; with the same id and write count, a non-UNSET
        // value counts as valid without walking any dependencies.
        if (this.value == UNSET || (z && this.derivedHash != computeHash(derivedState, snapshot))) {
            z2 = false;
        } else {
            z2 = true;
        }
        // Only after a successful hash check on a changed snapshot are the id and count refreshed,
        // so the next call with this snapshot takes the fast path.
        if (z2 && z) {
            synchronized (obj) {
                this.validSnapshotId = snapshot.getId();
                this.snapshotCount = snapshot.getWriteCount();
            }
        }
        return z2;
    }

    /**
     * Starts from 7 and returns 7 for an empty map; otherwise folds in, for each dependency whose
     * stored count is exactly 1, the identity hash and snapshot id of its readable record.
     */
    public final int computeHash(DerivedState derivedState, Snapshot snapshot) {
        DependencyMap dependencies;
        synchronized (SnapshotKt.lock) {
            dependencies = this.dependencies;
        }
        int size = dependencies.size;
        int hash = 7;
        if (size != 0) {
            // Each observer gets isValidFor before the walk and close in the finally block,
            // including when the walk returns early or throws.
            ObjectList observers = androidx.compose.runtime.h.c();
            Object[] observerArray = observers.content;
            int observerCount = observers.size;
            for (int index = 0; index < observerCount; index++) {
                ((InvalidationResult) observerArray[index]).isValidFor();
            }
            try {
                Object[] keys = dependencies.keys;
                int[] values = dependencies.values;
                long[] metadata = dependencies.metadata;
                // The walk covers groups 0 through metadata.length - 2; a length below 2 makes
                // lastGroup negative, skips the walk and returns 7.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    hash = 7;
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Each metadata byte describes one slot; a byte below 0x80 marks a filled slot
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // slotCount is 8 for every group before lastGroup and 7 for lastGroup:
                            // group 0 with lastGroup 2 gives ~(-2)>>>31 = 0, so 8; group 2 gives
                            // ~0>>>31 = 1, so 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    // entry = group * 8 + slot indexes both keys and values; group
                                    // 1, slot 3 gives entry 11.
                                    int entry = (group << 3) + slot;
                                    Object key = keys[entry];
                                    int readCount = values[entry];
                                    ScopeProvider stateObject = (ScopeProvider) key;
                                    // Dependencies with any other stored count leave hash
                                    // unchanged.
                                    if (readCount == 1) {
                                        StateRecord record;
                                        if (stateObject instanceof DerivedState) {
                                            DerivedState nestedState = (DerivedState) stateObject;
                                            // For a nested derived state, its record is first
                                            // brought up to date for this snapshot, then each of
                                            // its own dependency keys is mixed in by identity,
                                            // with no count filter, before the nested record
                                            // itself.
                                            DerivedStateRecord nestedRecord = nestedState.currentRecord(
                                                    (DerivedStateRecord) SnapshotKt.readable(nestedState.firstRecord, snapshot),
                                                    snapshot, false, nestedState.calculation);
                                            record = nestedRecord;
                                            DependencyMap nestedDependencies = nestedRecord.dependencies;
                                            Object[] nestedKeys = nestedDependencies.keys;
                                            long[] nestedMetadata = nestedDependencies.metadata;
                                            int nestedLastGroup = nestedMetadata.length - 2;
                                            if (nestedLastGroup >= 0) {
                                                int nestedGroup = 0;
                                                while (true) {
                                                    long nestedSlots = nestedMetadata[nestedGroup];
                                                    if ((~nestedSlots << 7 & nestedSlots & 0x8080808080808080L) != -9187201950435737472L) {
                                                        int nestedSlotCount = 8 - (~(nestedGroup - nestedLastGroup) >>> 31);
                                                        for (int nestedSlot = 0; nestedSlot < nestedSlotCount; nestedSlot++) {
                                                            if ((nestedSlots & 0xffL) < 128L) {
                                                                hash = hash * 31 + System.identityHashCode(
                                                                        (ScopeProvider) nestedKeys[(nestedGroup << 3) + nestedSlot]);
                                                            }
                                                            nestedSlots >>= 8;
                                                        }
                                                        if (nestedSlotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (nestedGroup == nestedLastGroup) {
                                                        break;
                                                    }
                                                    nestedGroup++;
                                                }
                                            }
                                        } else {
                                            record = SnapshotKt.readable(stateObject.getScope(), snapshot);
                                        }
                                        // Starting from 7, a record with identity hash 100 and
                                        // snapshotId 5 gives (7*31+100)*31+5 = 9832.
                                        hash = (hash * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.snapshotId);
                                    }
                                }
                                // Shifting brings the next slot's metadata byte into the low 8
                                // bits tested above.
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                // The short last group returns from inside the try, so the finally
                                // still closes the observers.
                                return hash;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            } finally {
                Object[] finishedArray = observers.content;
                int finishedCount = observers.size;
                for (int index = 0; index < finishedCount; index++) {
                    ((InvalidationResult) finishedArray[index]).close();
                }
            }
            return hash;
        }
        return 7;
    }
}
