package com.obrodex.android.camera.model;

import unnamed.AtomicHelper;
import unnamed.da2;
import unnamed.mz6;

/**
 * Deferred action that launches setOffSpeed with the stored speed on the model's scope and returns
 * at once.
 */
public final class OffSpeedAction implements da2 {
    public final int speed;
    public final CameraModel model;

    public OffSpeedAction(CameraModel cameraModel, int speed) {
        this.model = cameraModel;
        this.speed = speed;
    }

    @Override
    public final Object invoke() {
        CameraModel cameraModel = this.model;
        AtomicHelper.launch(cameraModel.scope, null, null, new CameraModel$setOffSpeed$2$1(cameraModel, this.speed, null), 3);
        return mz6.a;
    }
}
