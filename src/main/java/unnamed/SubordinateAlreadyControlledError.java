/*
 * An error value that names one camera, and its equality, hash code and text form all come from
 * that single field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubordinateAlreadyControlledError extends BaseSpec {
    public String camera;

    public final String getCamera() {
        return this.camera;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubordinateAlreadyControlledError)) return false;

        SubordinateAlreadyControlledError that = (SubordinateAlreadyControlledError) o;

        return Intrinsics.areEqual(this.camera, that.camera);
    }

    @Override
    public final int hashCode() {
        // The camera must be non-null here, because hashCode is called on it directly, whereas
        // equals compares it without requiring non-null.
        return this.camera.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.buildThree("SubordinateIsAlreadyBeingControlled(camera=", this.camera, ")");
    }
}
