/*
 * Bridges camera callbacks to the FMG status listeners held in the 刻槒唱镧詴 collection of a
 * FlowCameraManager. Each handled event reads the current value from the BaseCamera and passes it
 * to every listener in a copy of that collection. Connection success, disconnect and error are
 * derived from the old and new camera status. Events whose overrides have empty bodies are
 * dropped. The cameraManager field must be assigned before the camera delivers any callback.
 */
package unnamed;

import android.util.Log;

import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.camera.IBaseCameraChangedCallback;
import com.melsatra.onecamera.cameranotification.NotifyDarkEisStatus;
import com.melsatra.onecamera.cameranotification.NotifyDetectFace;
import com.melsatra.onecamera.cameranotification.UpgradeState;
import com.melsatra.sdkcamera.camera.FlowCameraManager;
import com.melsatra.sdkcamera.camera.callback.IFmgStatusListener;

import java.util.ArrayList;

public final class FmgCameraCallback implements IBaseCameraChangedCallback {

        /**
         * Source of the listener collection. Every forwarding method dereferences it without a
         * null check, so it must be set before callbacks arrive.
         */
        public FlowCameraManager cameraManager;

        /**
         * Sync status changes are not forwarded; like the other empty overrides below, this event
         * is dropped.
         */
        @Override
        public void onCameraSyncStatusChanged(BaseCamera iBaseCamera, BaseCamera.CameraSyncStatus cameraSyncStatus, int i) {

        }

    @Override
    public void onCameraStatusChanged(BaseCamera baseCamera, BaseCamera.CameraStatus oldCameraStatus, int code) {

            // Fires on every callback whose new status is READY, including a repeated READY, not
            // only on a transition into it. Copying the collection lets a listener register or
            // unregister during the loop without a ConcurrentModificationException.
            if (baseCamera.getCameraStatus() == BaseCamera.CameraStatus.READY) {
                for (IFmgStatusListener fmgStatusListener : new ArrayList<>(cameraManager.刻槒唱镧詴)) {
                    fmgStatusListener.onFmgConnectSuccess();
                }
            }

            // A disconnect is reported only for a move out of READY into ERROR or CLOSING; leaving
            // READY for any other status reports nothing.
            if (oldCameraStatus == BaseCamera.CameraStatus.READY) {
                if (baseCamera.getCameraStatus() == BaseCamera.CameraStatus.ERROR || baseCamera.getCameraStatus() == BaseCamera.CameraStatus.CLOSING) {
                    for (IFmgStatusListener fmgStatusListener : new ArrayList<>(cameraManager.刻槒唱镧詴)) {
                        fmgStatusListener.onFmgDisconnect();
                    }
                }
            }

            // This check ignores the old status. READY to ERROR therefore calls onFmgDisconnect
            // first and then onFmgConnectError with the same code, while a camera that was not
            // READY going to ERROR gets only the error.
            if (baseCamera.getCameraStatus() == BaseCamera.CameraStatus.ERROR) {
                for (IFmgStatusListener fmgStatusListener : new ArrayList<>(cameraManager.刻槒唱镧詴)) {
                    fmgStatusListener.onFmgConnectError(code);
                }
            }
      // Logs both statuses after all listeners have been notified.
      Log.d("txs", "oldCameraStatus: "+ oldCameraStatus + " baseCamera: " + baseCamera.getCameraStatus());
    }

        @Override
        public void onCameraStorageChanged(BaseCamera iBaseCamera, long l, long l2) {

        }

        @Override
        public void onCameraBatteryUpdate(BaseCamera iBaseCamera) {

            // Forwards the battery level read from the camera when the callback runs. Low-battery
            // events below are not forwarded.
            for (IFmgStatusListener fmgStatusListener : new ArrayList<>(cameraManager.刻槒唱镧詴)) {
                fmgStatusListener.onFmgBatteryUpdate(iBaseCamera.getBatteryLevel());
            }

        }

        @Override
        public void onCameraBatteryLow(BaseCamera iBaseCamera) {

        }

    @Override
    public void onCameraTemperatureChanged(BaseCamera baseCamera, int i) {
            // The int argument is ignored; only the camera's current high-temperature flag is
            // sent.
            for (IFmgStatusListener fmgStatusListener : new ArrayList<>(cameraManager.刻槒唱镧詴)) {
                fmgStatusListener.onFmgHighTemperatureChanged(baseCamera.isHighTemperature());
            }
        }

        @Override
        public void onCameraCheckStart(BaseCamera baseCamera, String s) {

        }

        @Override
        public void readyToCaptureWhileRecording(BaseCamera baseCamera) {

        }

    @Override
    public void onCameraUpgradeStateChanged(BaseCamera baseCamera, UpgradeState upgradeState) {

        }

        @Override
        public void onCameraDarkEisStatusChanged(BaseCamera baseCamera, NotifyDarkEisStatus notifyDarkEisStatus) {

        }

        @Override
        public void onCameraExposureUpdate(BaseCamera baseCamera, int i) {

        }

        @Override
        public void onCameraAuthorizationStateChanged(BaseCamera baseCamera, int i) {

        }

        @Override
        public void onCameraDetectFaceChanged(BaseCamera baseCamera, NotifyDetectFace notifyDetectFace) {

        }

        @Override
        public void onCameraLiveviewBeginRotate(BaseCamera baseCamera) {

        }

        @Override
        public void onCameraCaptureStatusChanged(BaseCamera baseCamera, BaseCamera.CaptureType captureType) {

        }

        @Override
        public void onCameraSensorModeChanged(BaseCamera baseCamera) {

        }

        @Override
        public void onCameraPreviewStreamParamsChanged(BaseCamera baseCamera, boolean b) {

        }

        @Override
        public void onCameraChargeBoxVersionChanged(BaseCamera baseCamera) {

        }

        @Override
        public void onCameraChargeBoxConnectedStateUpdate(BaseCamera baseCamera) {

        }

        @Override
        public void onCameraSDCardStateChanged(BaseCamera baseCamera, int i, int i2) {

        }

        @Override
        public void onFmgModeChanged(BaseCamera baseCamera) {
            // As in each onFmg handler below, the value is read from the camera when the callback
            // runs rather than taken from the event, and it is passed to the listener method of
            // the same name.
            for (IFmgStatusListener fmgStatusListener : new ArrayList<>(cameraManager.刻槒唱镧詴)) {
                fmgStatusListener.onFmgModeChanged(baseCamera.getFmgMode());
            }
        }

    @Override
    public void onFmgHvModeChanged(BaseCamera baseCamera) {
            for (IFmgStatusListener fmgStatusListener : new ArrayList<>(cameraManager.刻槒唱镧詴)) {
                fmgStatusListener.onFmgHvModeChanged(baseCamera.getFmgHvMode());
            }
        }

        @Override
        public void onFmgImbalanceChanged(BaseCamera baseCamera) {
            for (IFmgStatusListener fmgStatusListener : new ArrayList<>(cameraManager.刻槒唱镧詴)) {
                fmgStatusListener.onFmgImbalanceChanged(baseCamera.isFmgImbalance());
            }
        }

        @Override
        public void onFmgStallChanged(BaseCamera baseCamera) {
            for (IFmgStatusListener fmgStatusListener : new ArrayList<>(cameraManager.刻槒唱镧詴)) {
                fmgStatusListener.onFmgStallChanged(baseCamera.isFmgStalled());
            }
        }

        @Override
        public void onFmgLowTemperatureChanged(BaseCamera baseCamera) {
            for (IFmgStatusListener fmgStatusListener : new ArrayList<>(cameraManager.刻槒唱镧詴)) {
                // Low temperature has its own callback and listener method, separate from the
                // high-temperature flag sent by onCameraTemperatureChanged.
                fmgStatusListener.onFmgLowTemperatureChanged(baseCamera.isLowTemperature());
            }
        }

        @Override
        public void onFmgSleepChanged(BaseCamera baseCamera) {
            for (IFmgStatusListener fmgStatusListener : new ArrayList<>(cameraManager.刻槒唱镧詴)) {
                fmgStatusListener.onFmgSleepChanged(baseCamera.isFmgSleep());
            }
        }

        @Override
        public void onFmgPayloadChanged(BaseCamera baseCamera) {
            for (IFmgStatusListener fmgStatusListener : new ArrayList<>(cameraManager.刻槒唱镧詴)) {
                fmgStatusListener.onFmgPayloadChanged(baseCamera.isFmgPayload());
            }
        }

        @Override
        public void onFmgLimitPitchChanged(BaseCamera baseCamera) {
            for (IFmgStatusListener fmgStatusListener : new ArrayList<>(cameraManager.刻槒唱镧詴)) {
                fmgStatusListener.onFmgLimitPitchChanged(baseCamera.isFmgLimitPitch());
            }
        }

        @Override
        public void onFmgLimitYawChanged(BaseCamera baseCamera) {
            for (IFmgStatusListener fmgStatusListener : new ArrayList<>(cameraManager.刻槒唱镧詴)) {
                // As in every handler above, nothing happens when the listener collection is
                // empty.
                fmgStatusListener.onFmgLimitYawChanged(baseCamera.isFmgLimitYaw());
            }
        }
    }
