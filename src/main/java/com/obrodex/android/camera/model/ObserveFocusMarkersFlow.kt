/*
 * Fires a focus-markers property change event whenever the sharpening, shutter value or take
 * number setting emits.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

suspend fun observeFocusMarkersFlow(cameraModel: CameraModel) {
    val settingsManager = cameraModel.settingsManager
    // Any emission from one of these flows fires the event
    merge(
        settingsManager.sharpeningFlow,
        settingsManager.shutterValueFlow,
        settingsManager.takeNumberFlow
    ).collectLatest {
        // Merging does not deduplicate, so each emission from any source starts this call.
        firePropertyChangedEvent(cameraModel, CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS_MARKERS)
    }
}
