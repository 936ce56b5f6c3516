/*
 * Announces the camera frame rate property once per call; it observes no flow itself.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl

internal suspend fun observeFramerate(cameraModel: CameraModel) {
    firePropertyChangedEvent(cameraModel = cameraModel, CameraControl.PropertyId.PROPERTY_ID_CAM_FRAMERATE)
}
