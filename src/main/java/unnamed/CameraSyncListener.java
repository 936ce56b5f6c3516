/*
 * Bridges camera check events to the controller. Finishing a check reports a sync result only
 * while the controller is still in the CHECKING sync status. Starting a check forwards the camera
 * and the check's class name to the controller's optional change callback.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.FMGCameraController;
import com.melsatra.insta360.basecamera.camera.IBaseCameraChangedCallback;
import com.melsatra.insta360.basecamera.camera.check.ICameraCheck;

public final class CameraSyncListener implements CameraCheckListener {
    public CameraCallbackAdapter callbackAdapter;
    public FMGCameraController controller;

    @Override // unnamed.CameraCheckListener
    public final void onCheckFinished() {
        // A finish that arrives after the status has left CHECKING is dropped.
        if (this.controller.syncStatus != BaseCamera.CameraSyncStatus.CHECKING) {
            return;
        }
        this.callbackAdapter.onSyncChecked();
    }

    @Override // unnamed.CameraCheckListener
    public final void onCheckStart(ICameraCheck iCameraCheck) {
        FMGCameraController fMGCameraController = this.controller;
        IBaseCameraChangedCallback iBaseCameraChangedCallback = fMGCameraController.baseCameraChangedCallback;
        // With no change callback set, the start event is ignored.
        if (iBaseCameraChangedCallback != null) {
            iBaseCameraChangedCallback.onCameraCheckStart(fMGCameraController.camera, iCameraCheck.getClass().getName());
        }
    }
}
