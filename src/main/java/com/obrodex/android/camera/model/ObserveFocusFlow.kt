/*
 * Fires a focus property change event whenever focus position, focus distance or the slate
 * time-of-day flag emits.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

suspend fun observeFocusFlow(cameraModel: CameraModel) {
    // Any emission from one of these flows fires the event
    merge(
        cameraModel.focusPositionFlow,
        cameraModel.focusDistanceFlow,
        cameraModel.settingsManager.slateSceneTimeOfDayIsDayFlow
    ).collectLatest {
        // A newer emission from any source cancels an unfinished call here.
        firePropertyChangedEvent(cameraModel, CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS)
    }
}
