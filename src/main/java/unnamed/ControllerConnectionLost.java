/*
 * Value object naming the camera whose controller connection was lost. It compares, hashes and
 * prints by the camera name alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerConnectionLost extends BaseSpec {
    public String camera;

    /**
     * Rejects a null name via getClass.
     */
    public ControllerConnectionLost(String cameraName) {
        super();
        cameraName.getClass();
        this.camera = cameraName;
    }

    public final String getCamera() {
        return camera;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControllerConnectionLost)) {
            return false;
        }
        ControllerConnectionLost otherCameraSpec = (ControllerConnectionLost) other;
        // Intrinsics.areEqual is null-safe, so two instances built by the no-argument constructor
        // compare equal.
        if (!Intrinsics.areEqual(camera, otherCameraSpec.camera)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if camera is still null, as it is after the no-argument
        // constructor.
        return camera.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the prefix, the name and the closing parenthesis to TextUtils2.buildThree.
        String str = TextUtils2.buildThree("ControllerConnectionLost(camera=", camera, ")");
        return str;
    }

    public ControllerConnectionLost() {}
}
