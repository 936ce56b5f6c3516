/*
 * Immutable reticle snapshot made of an optional offset, an optional container size, a lock flag
 * and a feature, with value equality over all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.geometry.Offset;

import com.obrodex.android.ui.entity.ReticleState$Feature;

public final class ReticleState {
    public final Offset offset;
    public final PackedSize containerSize;
    public final boolean isLock;
    public final ReticleState$Feature feature;

    /**
     * This mask constructor leaves offset and size null and lock false. Bit 8 picks AEAF over the
     * given feature, so mask 8 yields AEAF whatever is passed, while mask 0 keeps the argument.
     */
    public ReticleState(ReticleState$Feature feature, int mask) {
        this(null, null, false, (mask & 8) != 0 ? ReticleState$Feature.AEAF : feature);
    }

    public ReticleState(Offset offset, PackedSize containerSize, boolean isLock, ReticleState$Feature feature) {
        this.offset = offset;
        this.containerSize = containerSize;
        this.isLock = isLock;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReticleState)) {
            return false;
        }
        ReticleState other = (ReticleState) o;
        if (!Intrinsics.areEqual(offset, other.offset)) {
            return false;
        }
        if (!Intrinsics.areEqual(containerSize, other.containerSize)) {
            return false;
        }
        if (isLock != other.isLock) {
            return false;
        }
        // The feature is compared by reference; offset and size are compared null-tolerantly
        // through areEqual.
        return feature == other.feature;
    }

    @Override
    public final int hashCode() {
        Offset offset = this.offset;
        // Offset and size hash through their packed long values, with null counting as 0; the lock
        // flag and the feature are then mixed in at multiplier 31.
        int result = (offset == null ? 0 : Long.hashCode(offset.packedValue)) * 31;
        PackedSize containerSize = this.containerSize;
        int mixed = HashUtil.mixBoolean((result + (containerSize != null ? Long.hashCode(containerSize.packedValue) : 0)) * 31, 31, isLock);
        return feature.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return "ReticleState(offset=" + offset + ", containerSize=" + containerSize + ", isLock=" + isLock + ", feature=" + feature + ")";
    }
}
