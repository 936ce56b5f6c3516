/*
 * Callback adapter that, on receiving a result code, passes it with the stored camera and listener
 * to a static BaseCamera helper.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.ICameraController;

public final class CameraCallbackAdapter2 implements ICameraController.OooOO0O {
    public BaseCamera camera;
    public ICameraController.o000O0 cameraListener;

    @Override // com.melsatra.insta360.basecamera.camera.ICameraController.OooOO0O
    public final void OooO0o0(int result) {
        BaseCamera.d(this.camera, this.cameraListener, result);
    }
}
