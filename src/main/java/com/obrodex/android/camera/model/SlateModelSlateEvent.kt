package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.sync.withLock

/**
 * Sends the slate property while holding the slate mutex, if the property is supported.
 */
internal suspend fun SlateModel.sendSlateProperty(slate: CameraControl.SlateProperty) {
    // The support check and the send share one lock, so slate sends go out one at a time.
    slateMutex.value.withLock {
        if (!controlSettings.isPropertySupported(CameraControl.PropertyId.PROPERTY_ID_SLATE)) {
            // An unsupported property returns with nothing sent, and withLock still releases the
            // mutex.
            return
        }
        val property = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_SLATE)
            .setSlate(slate)
            .build()
        controlSettings.send(property)
    }
}
