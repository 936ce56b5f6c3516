/*
 * A value object naming the camera to reset. Two instances are equal exactly when their camera ids
 * are equal, and two null ids count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResetSubordinate extends BaseSpec {
    public String cameraId;

    /**
     * This constructor leaves cameraId null, which equals and hashCode both accept.
     */
    public ResetSubordinate() {
    }

    public ResetSubordinate(String cameraId) {
        this.cameraId = cameraId;
    }

    public final String getCameraId() {
        return this.cameraId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetSubordinate)) {
            return false;
        }
        ResetSubordinate other = (ResetSubordinate) obj;
        if (!Intrinsics.areEqual(this.cameraId, other.cameraId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null cameraId hashes to 0, consistent with equals accepting a null id.
        return this.cameraId == null ? 0 : this.cameraId.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.buildThree("ResetSubordinate(camera=", this.cameraId, ")");
    }
}
