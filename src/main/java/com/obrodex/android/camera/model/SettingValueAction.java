package com.obrodex.android.camera.model;

import com.obrodex.android.utils.entity.TimelapseInterval;

import java.io.Serializable;

import unnamed.AtomicHelper;
import unnamed.da2;
import unnamed.mz6;

/**
 * Deferred action that applies one setting on the model's scope. The type that value must have
 * depends on mode.
 */
public final class SettingValueAction implements da2 {
    public final int mode;
    public final CameraModel model;
    public final Serializable value;

    public SettingValueAction(CameraModel cameraModel, Serializable serializable, int mode) {
        this.mode = mode;
        this.model = cameraModel;
        this.value = serializable;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        mz6 unit = mz6.a;
        Serializable serializable = this.value;
        CameraModel cameraModel = this.model;
        // Mode 0 needs a TimelapseInterval and any other mode needs a Number. A mismatched value
        // throws ClassCastException here, before anything is launched.
        switch (mode) {
            case 0:
                TimelapseInterval timelapseInterval = (TimelapseInterval) serializable;
                AtomicHelper.launch(cameraModel.scope, null, null, new CameraModel$setTimelapseInterval$2$1(cameraModel, timelapseInterval, null), 3);
                return unit;
            default:
                Number number = (Number) serializable;
                AtomicHelper.launch(cameraModel.scope, null, null, new CameraModel$setFrameRate$2$1(cameraModel, number, null), 3);
                return unit;
        }
    }
}
