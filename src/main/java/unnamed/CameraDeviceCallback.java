/*
 * Connects the camera2 open callbacks to a suspended coroutine. The continuation is resumed with
 * the opened CameraDevice on success, or with a failure holding a BmdCameraException on a
 * disconnect or an error. Meanwhile the shared CameraStateController gets its state flow set to
 * OPENED or CLOSED and has its device and capture session released. The open, disconnect and error
 * callbacks check isActive first, so only an outcome that arrives while the coroutine still waits
 * resumes it. A late callback only closes the device and updates the state. onClosed always clears
 * the stored device.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import com.obrodex.android.camera.CameraStateController;
import com.obrodex.android.utils.StartupTimer;
import com.obrodex.android.utils.entity.BmdCameraException;

import kotlin.ResultKt;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {
    /**
     * Guarded by isActive in every callback that resumes it, so a completed or cancelled
     * continuation is never resumed again.
     */
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final CameraStateController controller;
    public final String cameraId;

    public CameraDeviceCallback(kotlinx.coroutines.CancellableContinuation coroutineContinuation, CameraStateController cameraController, String str) {
        this.continuation = coroutineContinuation;
        this.controller = cameraController;
        this.cameraId = str;
    }

    @Override
    public final void onClosed(CameraDevice camera) {
        super.onClosed(camera);
        CameraStateController cameraController = this.controller;
        // Clearing the reference here means the controller no longer holds a device that has
        // finished closing.
        cameraController.setCameraDevice(null);
        cameraController.getStateFlow().setValue(CameraStateController.CameraState.CLOSED);
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        CameraStateController cameraController = this.controller;
        cameraController.getStateFlow().setValue(CameraStateController.CameraState.CLOSED);
        kotlinx.coroutines.CancellableContinuation coroutineContinuation = this.continuation;
        // Only resume a continuation that is still waiting for the camera.
        if (coroutineContinuation.isActive()) {
            // The session is closed before the device it belongs to. A null session is simply
            // skipped.
            CameraCaptureSession cameraCaptureSession = cameraController.getCaptureSession();
            if (cameraCaptureSession != null) {
                cameraCaptureSession.close();
            }
            cameraDevice.close();
            cameraController.setCameraDevice(null);
            // A disconnect is reported with the fixed code 2, alongside the controller's session
            // id and this camera id.
            BmdCameraException ce = new BmdCameraException(2, cameraController.getSessionId(), this.cameraId, "Camera disconnected.", null);
            coroutineContinuation.resumeWith(ResultKt.createFailure(ce));
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        CameraStateController cameraController = this.controller;
        cameraController.getStateFlow().setValue(CameraStateController.CameraState.CLOSED);
        kotlinx.coroutines.CancellableContinuation coroutineContinuation = this.continuation;
        if (coroutineContinuation.isActive()) {
            CameraCaptureSession cameraCaptureSession = cameraController.getCaptureSession();
            if (cameraCaptureSession != null) {
                cameraCaptureSession.close();
            }
            cameraDevice.close();
            cameraController.setCameraDevice(null);
            // The camera2 error code i is passed through unchanged, with no message.
            BmdCameraException ce = new BmdCameraException(i, cameraController.getSessionId(), this.cameraId, null, null);
            coroutineContinuation.resumeWith(ResultKt.createFailure(ce));
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        kotlinx.coroutines.CancellableContinuation coroutineContinuation = this.continuation;
        if (coroutineContinuation.isActive()) {
            StartupTimer.INSTANCE.logEvent("OpenCamera", StartupTimer.Event.END);
            CameraStateController cameraController = this.controller;
            cameraController.getStateFlow().setValue(CameraStateController.CameraState.OPENED);
            // The device itself becomes the success value of the suspended open call.
            coroutineContinuation.resumeWith(cameraDevice);
            return;
        }
        // Nobody is waiting for this device any more, either because of cancellation or an earlier
        // resume, so it is closed at once and the state is reset to CLOSED.
        cameraDevice.close();
        this.controller.getStateFlow().setValue(CameraStateController.CameraState.CLOSED);
    }
}
