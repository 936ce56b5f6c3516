package unnamed;

import com.melsatra.insta360.basecamera.camera.ICameraController;
import com.melsatra.sdkcamera.camera.InstaCameraManager;
import com.melsatra.sdkcamera.camera.callback.ICameraOperateCallback;

/**
 * Passes a result code from the camera controller on to the operate callback through {@link InstaCameraManager}.
 */
public final class CameraOperateAdapter implements ICameraController.OooOOO0 {

    public ICameraOperateCallback callback;

    /**
     * The result code is passed on unchanged. This class does not interpret it.
     */
    @Override
    public final void OooOoo(int result) {
        InstaCameraManager.肌緭(callback, result);
    }
}
