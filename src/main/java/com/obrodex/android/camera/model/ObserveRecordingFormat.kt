/*
 * Re-announces the recording format property whenever either the primary or the secondary settings
 * flow emits.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal suspend fun CoroutineScope.observeRecordingFormat(cameraModel: CameraModel) {
    cameraModel.settingsManager.let {
        // Emissions from both flows interleave in arrival order, so an emission from either one
        // starts an announcement.
        merge(
            it.primaryFlow, it.secondaryFlow
        )
    }.collectLatest {
        firePropertyChangedEvent(
            cameraModel = cameraModel, CameraControl.PropertyId.PROPERTY_ID_RECORDING_FORMAT
        )
    }
}
