/*
 * Holds one setting value as a no-argument callback. Each invoke launches a coroutine in the
 * camera model's scope that applies the value through one of two setters chosen by mode, and
 * returns Unit straight away.
 */
package com.obrodex.android.camera.model;

import com.obrodex.android.utils.entity.TimelapseInterval;

import java.io.Serializable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SettingValueAction implements Function0 {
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
        Unit unit = Unit.INSTANCE;
        Serializable serializable = this.value;
        CameraModel cameraModel = this.model;
        // Mode 0 casts the value to TimelapseInterval and sets the timelapse interval. Every other
        // mode casts it to Number and sets the frame rate. A value of the wrong type throws
        // ClassCastException inside invoke, before any coroutine is launched.
        switch (mode) {
            case 0:
                TimelapseInterval timelapseInterval = (TimelapseInterval) serializable;
                BuildersKt.launch(cameraModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> cameraModel.setTimelapseInterval(timelapseInterval, c));
                return unit;
            default:
                Number number = (Number) serializable;
                BuildersKt.launch(cameraModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> cameraModel.setFrameRate(number, c));
                return unit;
        }
    }
}
