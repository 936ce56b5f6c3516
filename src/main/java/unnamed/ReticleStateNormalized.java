/*
 * Immutable value holding a normalized point, a lock flag and a feature. equals and hashCode use
 * all three fields, and toString prints them in the same order.
 */
package unnamed;

import android.graphics.PointF;

import com.obrodex.android.ui.entity.ReticleState;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ReticleStateNormalized {
    public final PointF normPoint;
    public final boolean isLocked;
    public final ReticleState.Feature feature;

    public ReticleStateNormalized(PointF normPoint, boolean locked, ReticleState.Feature feature) {
        // feature must be non-null, but normPoint may be null.
        Objects.requireNonNull(feature);
        this.normPoint = normPoint;
        this.isLocked = locked;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReticleStateNormalized)) return false;

        ReticleStateNormalized that = (ReticleStateNormalized) obj;
        // areEqual compares the points null-safely, while features are compared by reference.
        return Intrinsics.areEqual(normPoint, that.normPoint) &&
                isLocked == that.isLocked &&
                feature == that.feature;
    }

    @Override
    public final int hashCode() {
        // A null point contributes 0; the lock flag is folded in by combineHash, and the feature's
        // hash is added last.
        int result = normPoint != null ? normPoint.hashCode() : 0;
        result = HashUtil.combineHash(result * 31, 31, isLocked);
        result = result + feature.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ReticleStateNormalized(normPoint=" + normPoint + ", isLocked=" + isLocked + ", feature=" + feature + ')';
    }
}
