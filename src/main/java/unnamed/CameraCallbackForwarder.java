/*
 * Implements the controller callback by passing each OooOo00 value, together with the callback
 * field, to BaseCameraController.OooO00o.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.insta360.basecamera.camera.ICameraController;

public final class CameraCallbackForwarder implements ICameraController.o00O0000 {
    public ICameraController.o00O0000 callback;

    @Override
    public final void OooOo00(int value) {
        BaseCameraController.OooO00o(this.callback, value);
    }
}
