/*
 * A writable snapshot opened inside a parent WritableSnapshot; construction registers it with the
 * parent. Both dispose() and a successful apply() release that registration, but the disposed flag
 * lets the release happen only once. apply() commits into the parent, not globally, moving
 * modified state, previous ids and pinned handles up to it under SnapshotGlobals.lock.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class NestedMutableSnapshot extends WritableSnapshot {

    public boolean disposed;
    public final WritableSnapshot parent;

    public NestedMutableSnapshot(long id, androidx.compose.runtime.snapshots.a readObserverHolder, UnaryFunction readObserver, UnaryFunction writeObserver, WritableSnapshot parent) {
        super(id, readObserverHolder, readObserver, writeObserver);
        this.parent = parent;

        // Registers this nested snapshot with its parent
        parent.activateNested();
    }

    @Override
    public void dispose() {
        // Releases the parent once when this snapshot is closed
        if (!closed) {
            super.dispose();
            if (!this.disposed) {
                this.disposed = true;
                this.parent.deactivateNested();
            }
        }
    }

    @Override
    public ApplyResult apply() {
        WritableSnapshot parent;
        parent = this.parent;
        // A parent that is already applied or closed cannot take these changes, so that case
        // returns ApplyFailure without changing any state.
        if (!parent.applied && !parent.closed) {
            StateObjectSet snap = this.modifiedSet;

            long id = this.id;
            // Optimistic merges are computed before the lock is taken, and only when this snapshot
            // has a modified set; they are checked against the parent's id and invalid set.
            HashMap map = snap != null
                    ? SnapshotGlobals.optimisticMerges(this.parent.getId(), this, this.parent.getInvalid())
                    : null;

            synchronized (SnapshotGlobals.lock) {
                SnapshotGlobals.validateOpen(this);

                // An empty or missing modified set skips conflict checking; this snapshot is then
                // only closed and its pinning released.
                if (snap != null && snap.size != 0) {

                    ApplyResult tz = innerApplyLocked(this.parent.getId(), snap, map, this.parent.getInvalid());
                    boolean success = tz.equals(ApplySuccess.INSTANCE);
                    // On conflict the result from innerApplyLocked is returned as is, and none of
                    // the parent updates below happen.
                    if (!success) {
                        return tz;
                    } else {
                        StateObjectSet inner = this.parent.getModified();
                        if (inner != null) {
                            inner.addAll(snap); // Adds modified state to the parent
                        } else {
                            this.parent.setModified(snap); // Parent had no modified set yet
                            // The parent now owns this set object, so this snapshot drops its own
                            // reference to it.
                            this.modifiedSet = null;
                        }
                    }
                } else {
                    closeAndReleasePinning();
                }

                // The parent is advanced only when compare ranks its id below this snapshot's id.
                if (IntrinsicOps.compare(this.parent.getId(), id) < 0) {
                    this.parent.advance();
                }

                {
                    SnapshotBase s = this.parent;
                    s.setInvalid(s.getInvalid().b(id).a(this.previousIds));

                    this.parent.recordPrevious(id);

                    {
                        WritableSnapshot r0 = this.parent;
                        int handle = this.pinningHandle;
                        // The handle is reset to -1 so this snapshot no longer holds it. A
                        // non-negative handle is appended to the parent's pinned list, e.g. [3, 5]
                        // with handle 8 becomes [3, 5, 8].
                        this.pinningHandle = -1;

                        if (handle >= 0) {
                            int[] pinned = r0.previousPinnedSnapshots;
                            pinned.getClass();
                            int oldLen = pinned.length;
                            int newLen = oldLen + 1;
                            int[] grown = Arrays.copyOf(pinned, newLen);
                            grown[oldLen] = handle;
                            r0.previousPinnedSnapshots = grown;
                        } else {
                            r0.getClass();
                        }
                    }

                    {
                        WritableSnapshot r0 = this.parent;
                        androidx.compose.runtime.snapshots.a previous = this.previousIds;
                        r0.getClass();

                        // Taking SnapshotGlobals.lock again while already holding it works because
                        // Java monitors are reentrant.
                        synchronized (SnapshotGlobals.lock) {
                            r0.previousIds = r0.previousIds.e(previous);
                        }

                        WritableSnapshot r1 = this.parent;
                        int[] a = this.previousPinnedSnapshots;
                        r1.getClass();

                        // This snapshot's pinned handles go after the parent's, e.g. parent [3]
                        // and own [7, 9] give [3, 7, 9]; an empty parent array is replaced by this
                        // snapshot's array itself.
                        if (a.length !=  0) {
                            int[] existing = r1.previousPinnedSnapshots;
                            if (existing.length != 0) {
                                int s2 = existing.length;
                                int n = a.length;
                                int[] merged = Arrays.copyOf(existing, s2 + n);
                                System.arraycopy(a, 0, merged, s2, n);
                                a = merged;
                            }
                            r1.previousPinnedSnapshots = a;
                        }
                    }
                }

            }

            applied = true;

            if (!this.disposed) {
                this.disposed = true;
                this.parent.deactivateNested();
            }

            return ApplySuccess.INSTANCE;
        }
        return new ApplyFailure(this);
    }
}
