/*
 * Wraps a boolean as a no-argument callback for one of two camera model setters, chosen by mode.
 * Each invoke launches a coroutine in the model's scope that passes the boolean to that setter,
 * and returns Unit without waiting.
 */
package com.obrodex.android.camera.model;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RecordingToggle implements Function0 {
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
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        CameraModel cameraModel = this.model;
        // Mode 0 sets off-speed enabled; any other value, such as 1 or -1, sets timelapse
        // recording.
        switch (mode) {
            case 0:
                BuildersKt.launch(cameraModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> cameraModel.setOffSpeedEnabled(enabled, c));
                return unit;
            default:
                BuildersKt.launch(cameraModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> cameraModel.setTimelapseRecording(enabled, c));
                return unit;
        }
    }
}
