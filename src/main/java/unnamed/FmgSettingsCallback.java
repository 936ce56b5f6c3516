/*
 * Handles the result of a settings request for the camera controller, and only while its status is
 * SYNCING_OPTIONS. A nonzero code sets an ERROR status with a mapped error. Otherwise it logs and
 * stores the returned params, calls the static OooO00o with true, and then calls the instance
 * OooO00o with listener.
 */
package unnamed;

import com.melsatra.fmg.response.model.FmgSettingsParams;
import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.FMGCameraController;
import com.melsatra.insta360.basecamera.camera.ICameraController;

/**
 * Settings callback
 */
public final class FmgSettingsCallback implements ICameraController.o000oOoO {

    public FMGCameraController camera;
    public CameraCallbackAdapter listener;

    @Override
    public final void OooO00o(int i, FmgSettingsParams fmgSettingsParams) {
        FMGCameraController cameraVar = this.camera;
        // Results that arrive in any other status are dropped without effect.
        if (cameraVar.OooO0Oo != BaseCamera.CameraSyncStatus.SYNCING_OPTIONS) {
            return;
        }

        if (i != 0) {
            cameraVar.OooO00o(BaseCamera.CameraSyncStatus.ERROR, CameraOptionRegistry.mapErrorCode(i));
            return;
        }

        FMGCameraController.OooO00o.sd("FmgGetSettingsParams: " + fmgSettingsParams);

        cameraVar.OooOo0O = fmgSettingsParams;

        FMGCameraController.OooO00o(cameraVar, true);

        cameraVar.OooO00o(listener);
    }
}
