/*
 * Relays events from a BaseCamera to every ICameraChangedCallback listed in the
 * InstaCameraManager. For each callback, it posts a separate task through the manager's 刻槒唱镧詴
 * field instead of calling the callback directly. cameraManager must be assigned before any
 * forwarded event arrives. Battery, preview-stream, SD-card, sensor-mode, status and storage
 * events are forwarded, and the other events are dropped. Each task carries an integer code plus
 * the callback and any event data it needs.
 */
package unnamed;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.IBaseCameraChangedCallback;
import com.melsatra.onecamera.cameranotification.NotifyDarkEisStatus;
import com.melsatra.onecamera.cameranotification.NotifyDetectFace;
import com.melsatra.onecamera.cameranotification.UpgradeState;
import com.melsatra.sdkcamera.camera.InstaCameraManager;
import com.melsatra.sdkcamera.camera.callback.ICameraChangedCallback;

public final class CameraChangedDispatcher implements IBaseCameraChangedCallback {
    /**
     * Read on every forwarded event; if left null, those handlers throw NullPointerException.
     */
    public InstaCameraManager cameraManager;

    /**
     * Events with empty bodies are intentionally dropped and reach no registered callback.
     */
    @Override
    public final void onCameraAuthorizationStateChanged(BaseCamera baseCamera, int i) {
    }

    @Override
    public final void onCameraBatteryLow(BaseCamera baseCamera) {
        for (ICameraChangedCallback callback : this.cameraManager.葋申湋骶映鍮秄憁鎓羭) {
            // The getClass call rejects a null list entry with NullPointerException before any
            // task is posted for it.
            callback.getClass();
            // This task carries only the callback, with no camera reference.
            this.cameraManager.刻槒唱镧詴.post(new TaskRunnable(16, callback));
        }
    }

    @Override
    public final void onCameraBatteryUpdate(BaseCamera baseCamera) {
        for (ICameraChangedCallback callback : this.cameraManager.葋申湋骶映鍮秄憁鎓羭) {
            this.cameraManager.刻槒唱镧詴.post(new CameraEventRunnable(2, callback, baseCamera));
        }
    }

    @Override
    public final void onCameraCaptureStatusChanged(BaseCamera baseCamera, BaseCamera.CaptureType captureType) {
    }

    @Override
    public final void onCameraChargeBoxConnectedStateUpdate(BaseCamera baseCamera) {
    }

    @Override
    public final void onCameraChargeBoxVersionChanged(BaseCamera baseCamera) {
    }

    @Override
    public final void onCameraCheckStart(BaseCamera baseCamera, String str) {
    }

    @Override
    public final void onCameraDarkEisStatusChanged(BaseCamera baseCamera, NotifyDarkEisStatus notifyDarkEisStatus) {
    }

    @Override
    public final void onCameraDetectFaceChanged(BaseCamera baseCamera, NotifyDetectFace notifyDetectFace) {
    }

    @Override
    public final void onCameraExposureUpdate(BaseCamera baseCamera, int i) {
    }

    @Override
    public final void onCameraLiveviewBeginRotate(BaseCamera baseCamera) {
    }

    @Override
    public final void onCameraPreviewStreamParamsChanged(BaseCamera baseCamera, boolean z) {
        for (ICameraChangedCallback callback : this.cameraManager.葋申湋骶映鍮秄憁鎓羭) {
            // The preview-changed flag z travels with the camera so each callback sees the value
            // from this event.
            this.cameraManager.刻槒唱镧詴.post(new DeferredCallback(1, callback, baseCamera, z));
        }
    }

    @Override
    public final void onCameraSDCardStateChanged(BaseCamera baseCamera, int i, int i2) {
        InstaCameraManager manager = this.cameraManager;
        // The XOR below is true only when i and i2 disagree about being zero. For example, i=0,
        // i2=5 posts false; i=3, i2=0 posts true; and i=0, i2=0 or i=3, i2=5 post nothing.
        boolean z = i2 == 0;
        // Notify only when the SD card presence actually changed
        if ((i == 0) ^ z) {
            for (ICameraChangedCallback callback : manager.葋申湋骶映鍮秄憁鎓羭) {
                manager.刻槒唱镧詴.post(new SdCardStateRunnable(4, callback, z));
            }
        }
    }

    @Override
    public final void onCameraSensorModeChanged(BaseCamera baseCamera) {
        for (ICameraChangedCallback callback : this.cameraManager.葋申湋骶映鍮秄憁鎓羭) {
            this.cameraManager.刻槒唱镧詴.post(new CameraEventRunnable(0, callback, baseCamera));
        }
    }

    @Override
    public final void onCameraStatusChanged(BaseCamera baseCamera, BaseCamera.CameraStatus cameraStatus, int i) {
        InstaCameraManager manager = this.cameraManager;
        BaseCamera.CameraStatus cameraStatus2 = BaseCamera.CameraStatus.READY;
        // Compares the camera's own current status with the reported one. For example, reported
        // READY while the camera is not yet READY triggers an option fetch with ready=false. When
        // both agree, nothing is fetched.
        boolean z = baseCamera.getCameraStatus() == cameraStatus2;
        if ((cameraStatus == cameraStatus2) ^ z) {
            // The callback gets its owner and flag before fetchAllOptions is called, so they are
            // set when the fetch hands it results.
            OptionsFetchCallback optionsCallback = new OptionsFetchCallback();
            optionsCallback.owner = this;
            optionsCallback.ready = z;
            baseCamera.fetchAllOptions(optionsCallback);
        }
        // This check uses the camera's current status, not the cameraStatus argument. The int i is
        // passed on to each callback's task.
        if (baseCamera.getCameraStatus() == BaseCamera.CameraStatus.ERROR) {
            for (ICameraChangedCallback callback : manager.葋申湋骶映鍮秄憁鎓羭) {
                manager.刻槒唱镧詴.post(new CallbackTask(7, callback, i));
            }
        }
    }

    @Override
    public final void onCameraStorageChanged(BaseCamera baseCamera, long j, long j2) {
        for (ICameraChangedCallback callback : this.cameraManager.葋申湋骶映鍮秄憁鎓羭) {
            this.cameraManager.刻槒唱镧詴.post(new CameraEventRunnable(1, callback, baseCamera));
        }
    }

    @Override
    public final void onCameraSyncStatusChanged(BaseCamera baseCamera, BaseCamera.CameraSyncStatus cameraSyncStatus, int i) {
    }

    @Override
    public final void onCameraTemperatureChanged(BaseCamera baseCamera, int i) {
    }

    @Override
    public final void onCameraUpgradeStateChanged(BaseCamera baseCamera, UpgradeState upgradeState) {
    }

    @Override
    public final void onFmgHvModeChanged(BaseCamera baseCamera) {
    }

    @Override
    public final void onFmgImbalanceChanged(BaseCamera baseCamera) {
    }

    @Override
    public final void onFmgLimitPitchChanged(BaseCamera baseCamera) {
    }

    @Override
    public final void onFmgLimitYawChanged(BaseCamera baseCamera) {
    }

    @Override
    public final void onFmgLowTemperatureChanged(BaseCamera baseCamera) {
    }

    @Override
    public final void onFmgModeChanged(BaseCamera baseCamera) {
    }

    @Override
    public final void onFmgPayloadChanged(BaseCamera baseCamera) {
    }

    @Override
    public final void onFmgSleepChanged(BaseCamera baseCamera) {
    }

    @Override
    public final void onFmgStallChanged(BaseCamera baseCamera) {
    }

    @Override
    public final void readyToCaptureWhileRecording(BaseCamera baseCamera) {
    }
}
