/*
 * Callback that forwards to one of two static FMGCameraController methods, chosen by kind, passing
 * the controller field, which must be set before the callback fires.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.FMGCameraController;
import com.melsatra.insta360.basecamera.camera.ICameraController;

public final class CameraCallbackAdapter implements ICameraController.o000 {
    public FMGCameraController controller;
    public final int kind;

    public CameraCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void OooO00o() {
        if (kind == 0) {
            FMGCameraController.a(controller);
        } else {
            FMGCameraController.b(controller);
        }
    }
}
