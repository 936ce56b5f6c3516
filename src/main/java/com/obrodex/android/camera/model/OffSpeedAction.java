/*
 * Wraps a fixed off-speed value as a no-argument callback. Each invoke launches a coroutine in the
 * camera model's scope that calls setOffSpeed with that value, then returns Unit at once without
 * waiting for the coroutine.
 */
package com.obrodex.android.camera.model;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OffSpeedAction implements Function0 {
    public final int speed;
    public final CameraModel model;

    public OffSpeedAction(CameraModel cameraModel, int speed) {
        this.model = cameraModel;
        this.speed = speed;
    }

    @Override
    public final Object invoke() {
        CameraModel cameraModel = this.model;
        BuildersKt.launch(cameraModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> cameraModel.setOffSpeed(this.speed, c));
        return Unit.INSTANCE;
    }
}
