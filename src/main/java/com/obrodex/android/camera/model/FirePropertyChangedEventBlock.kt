package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl

/**
 * Sends a property changed event for the given property to the remote controller.
 */
private suspend fun CameraModel.firePropertyChangedEventBlock(propertyId: CameraControl.PropertyId) =
    remoteControlManager.sendPropertyChangedEvent(buildProperty(propertyId))
