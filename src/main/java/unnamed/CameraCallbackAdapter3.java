/*
 * Adapts a callback so that an error code is forwarded, together with the stored controller,
 * request id and original callback, to the static BaseCameraController.w0.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.insta360.basecamera.camera.ICameraController;

public final class CameraCallbackAdapter3 implements ICameraController.o000OOo0 {
    public BaseCameraController baseController;
    public long requestId;
    public ICameraController.o000OOo0 callback;

    /**
     * All three fields must be assigned before OooO runs, because they are passed as they stand.
     */
    @Override
    public final void OooO(int errorCode) {
        BaseCameraController.w0(baseController, requestId, callback, errorCode);
    }
}
