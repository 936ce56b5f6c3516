/*
 * Forwards a camera callback's int and Options to one of three static BaseCameraController
 * methods, chosen by kind. target must match the chosen branch: a BaseCameraController for kinds 0
 * and 1, an IFetchOptionsListener for any other kind, or the cast throws ClassCastException.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.insta360.basecamera.camera.ICameraController;
import com.melsatra.onecamera.Options;

public final class CameraCallbackDispatcher implements ICameraController.o000OO {

    public final int kind;

    public Object target;

    public CameraCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void OooO00o(int i, Options options) {
        switch (this.kind) {
            case 0:
                BaseCameraController.n0((BaseCameraController) this.target, i, options);
                return;
            case 1:
                BaseCameraController.Q((BaseCameraController) this.target, i, options);
                return;
            default:
                BaseCameraController.OooO00o((ICameraController.IFetchOptionsListener) this.target, i, options);
                return;
        }
    }
}
