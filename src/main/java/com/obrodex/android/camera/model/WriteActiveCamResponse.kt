package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl

/**
 * Applies the remote active camera setting and writes the outcome for the given property.
 */
internal suspend fun CameraModel.writeActiveCamResponse(
    newCam: CameraControl.ActiveCamProperty,
    property: CameraControl.Property
) = writeProperty(setHdrEnabled(newCam.isAuto, controllerProvider.get()), property)
