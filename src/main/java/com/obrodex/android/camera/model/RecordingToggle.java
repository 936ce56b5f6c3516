package com.obrodex.android.camera.model;

import unnamed.AtomicHelper;
import unnamed.da2;
import unnamed.mz6;

/**
 * Deferred action that starts an off-speed or timelapse recording change on the camera model's
 * scope and returns without waiting for it.
 */
public final class RecordingToggle implements da2 {
    public final int mode;
    public final CameraModel model;
    public final boolean enabled;

    public RecordingToggle(CameraModel cameraModel, boolean enabled, int mode) {
        this.mode = mode;
        this.model = cameraModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        mz6 unit = mz6.a;
        boolean enabled = this.enabled;
        CameraModel cameraModel = this.model;
        // Mode 0 selects off-speed. Every other value, not just 1, selects timelapse.
        switch (mode) {
            case 0:
                AtomicHelper.launch(cameraModel.scope, null, null, new CameraModel$setOffSpeedRecording$2$1(cameraModel, enabled, null), 3);
                return unit;
            default:
                AtomicHelper.launch(cameraModel.scope, null, null, new CameraModel$setTimelapseRecording$2$1(cameraModel, enabled, null), 3);
                return unit;
        }
    }
}
