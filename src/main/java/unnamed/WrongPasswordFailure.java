/*
 * Describes a wrong-password failure for the named camera, with equality and hashing based on
 * cameraName alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WrongPasswordFailure extends BaseSpec {
    public String cameraName;

    public final String getCameraName() {
        return this.cameraName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrongPasswordFailure)) {
            return false;
        }
        return Intrinsics.areEqual(this.cameraName, ((WrongPasswordFailure) obj).cameraName);
    }

    @Override
    public final int hashCode() {
        // Dereferences cameraName, so hashing expects a non-null name, while equals accepts null.
        return this.cameraName.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as WrongPassword(camera=<name>).
        return TextUtils2.concatThree("WrongPassword(camera=", this.cameraName, ")");
    }
}
