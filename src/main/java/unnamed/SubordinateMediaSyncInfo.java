/*
 * Mutable sync progress record for one subordinate identified by a UUID, holding its state, byte
 * counts and clip counts. It starts Idle with all four counters at zero, and equals, hashCode and
 * toString all cover the same six fields.
 */
package unnamed;

import com.obrodex.android.remote.mediasync.SubordinateMediaSyncInfo;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class SubordinateMediaSyncInfo {
    /**
     * Counters are stored as given; no setter checks their range or ties completed values to
     * totals.
     */
    public long downloadedBytes;
    public int numOfCompletedClips;
    public SubordinateMediaSyncInfo.State state;
    public UUID subordinateUuid;
    public long totalBytes;
    public int totalNumOfClips;

    public SubordinateMediaSyncInfo(UUID subordinateUuid) {
        SubordinateMediaSyncInfo.State idle = SubordinateMediaSyncInfo.State.Idle;
        // Throws NullPointerException if the Idle constant is null; the UUID argument itself is
        // not checked here.
        idle.getClass();
        this.subordinateUuid = subordinateUuid;
        this.state = idle;
        this.totalBytes = 0L;
        this.downloadedBytes = 0L;
        this.totalNumOfClips = 0;
        this.numOfCompletedClips = 0;
    }

    public final long getDownloadedBytes() {
        return this.downloadedBytes;
    }

    public final int getNumOfCompletedClips() {
        return this.numOfCompletedClips;
    }

    public final SubordinateMediaSyncInfo.State getState() {
        return this.state;
    }

    public final UUID getSubordinateUuid() {
        return this.subordinateUuid;
    }

    public final long getTotalBytes() {
        return this.totalBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise every field must match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubordinateMediaSyncInfo)) {
            return false;
        }
        SubordinateMediaSyncInfo subordinateMediaSyncInfo = (SubordinateMediaSyncInfo) obj;
        // Intrinsics.areEqual treats two null UUIDs as equal.
        if (!Intrinsics.areEqual(this.subordinateUuid, subordinateMediaSyncInfo.subordinateUuid)) {
            return false;
        }
        // The state is compared by reference.
        if (this.state != subordinateMediaSyncInfo.state) {
            return false;
        }
        if (this.totalBytes != subordinateMediaSyncInfo.totalBytes) {
            return false;
        }
        if (this.downloadedBytes != subordinateMediaSyncInfo.downloadedBytes) {
            return false;
        }
        if (this.totalNumOfClips != subordinateMediaSyncInfo.totalNumOfClips) {
            return false;
        }
        return this.numOfCompletedClips == subordinateMediaSyncInfo.numOfCompletedClips;
    }

    public final int getTotalNumOfClips() {
        return this.totalNumOfClips;
    }

    public final void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public final void setNumOfCompletedClips(int numOfCompletedClips) {
        this.numOfCompletedClips = numOfCompletedClips;
    }

    @Override
    public final int hashCode() {
        // Starts from the UUID hash times 31 plus the state hash, multiplies by 31, folds in
        // totalBytes, downloadedBytes and totalNumOfClips through the CommonUtils helpers with
        // factor 31, then adds numOfCompletedClips, which Integer.hashCode leaves unchanged.
        // Unlike equals, a null UUID throws here. Because every field is mutable and hashed,
        // changing one while the object sits in a hash-based collection leaves it filed under its
        // old hash.
        return Integer.hashCode(this.numOfCompletedClips) + CommonUtils.hashIntTimes(this.totalNumOfClips, CommonUtils.hashLongTimes(CommonUtils.hashLongTimes((this.state.hashCode() + (this.subordinateUuid.hashCode() * 31)) * 31, 31, this.totalBytes), 31, this.downloadedBytes), 31);
    }

    public final void setState(SubordinateMediaSyncInfo.State state) {
        // A null state is refused with NullPointerException before the field changes, as is a null
        // UUID in setSubordinateUuid.
        state.getClass();
        this.state = state;
    }

    public final void setSubordinateUuid(UUID uuid) {
        uuid.getClass();
        this.subordinateUuid = uuid;
    }

    public final void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public final void setTotalNumOfClips(int totalNumOfClips) {
        this.totalNumOfClips = totalNumOfClips;
    }

    @Override
    public final String toString() {
        UUID uuid = this.subordinateUuid;
        SubordinateMediaSyncInfo.State state = this.state;
        long totalBytes = this.totalBytes;
        long downloadedBytes = this.downloadedBytes;
        int totalNumOfClips = this.totalNumOfClips;
        int numOfCompletedClips = this.numOfCompletedClips;
        StringBuilder sb = new StringBuilder("SubordinateMediaSyncInfo(subordinateUuid=");
        sb.append(uuid);
        sb.append(", state=");
        sb.append(state);
        sb.append(", totalBytes=");
        sb.append(totalBytes);
        // appendLong is handed the downloadedBytes label, its value and the next label, so the
        // output reads SubordinateMediaSyncInfo(subordinateUuid=…, state=…, totalBytes=…,
        // downloadedBytes=…, totalNumOfClips=…, numOfCompletedClips=…).
        TextUtils2.appendLong(sb, ", downloadedBytes=", downloadedBytes, ", totalNumOfClips=");
        sb.append(totalNumOfClips);
        sb.append(", numOfCompletedClips=");
        sb.append(numOfCompletedClips);
        sb.append(")");
        return sb.toString();
    }
}
