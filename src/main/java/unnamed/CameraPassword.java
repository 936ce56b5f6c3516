/*
 * A value pair of a camera id and its password; two pairs are equal when both strings are equal,
 * nulls included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPassword {
    public String cameraId;
    public String password;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraPassword)) {
            return false;
        }
        CameraPassword that = (CameraPassword) other;
        if (!Intrinsics.areEqual(this.cameraId, that.cameraId)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, that.password);
    }

    /**
     * Both fields must be non-null here because each is dereferenced. The result is cameraId's
     * hash times 31 plus password's hash.
     */
    @Override
    public final int hashCode() {
        int result = this.cameraId.hashCode() * 31;
        return this.password.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CameraPassword(cameraId=" + this.cameraId + ", password=" + this.password + ")";
    }
}
