/*
 * Handles the reply to a device-info request made by the camera controller, but only while that
 * controller is still in SYNCING_OPTIONS. A zero code stores the info, sets a flag and continues
 * the sync with syncListener. Any other code moves the controller to ERROR with the mapped error.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.FMGCameraController;
import com.melsatra.insta360.basecamera.camera.ICameraController;

public final class CameraOptionsSyncCallback implements ICameraController.Oooo0 {
    public CameraCallbackAdapter syncListener;
    public FMGCameraController cameraController;

    @Override
    public final void OooO00o(int errorCode, wo4 cameraInfo) {
        FMGCameraController fMGCameraController = this.cameraController;
        
        // A reply that arrives after the status has moved on is dropped, so it cannot overwrite a
        // newer state.
        if (fMGCameraController.OooO0Oo != BaseCamera.CameraSyncStatus.SYNCING_OPTIONS) {
            return;
        }
        
        if (errorCode == 0) {
            FMGCameraController.OooO00o.sd("FmgGetDeviceInfo: ".concat(cameraInfo.toString()));
            
            fMGCameraController.OooOOo = cameraInfo;
            FMGCameraController.OooO0OO(fMGCameraController, true);
            
            fMGCameraController.OooO00o(this.syncListener);
        } else {
            fMGCameraController.OooO00o(BaseCamera.CameraSyncStatus.ERROR, CameraOptionRegistry.mapErrorCode(errorCode));
        }
    }
}
