/*
 * Merges five settings-manager flows and passes each emitted value, with the camera model, to
 * collectSettingsChange, suspending the caller while collecting.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

/**
 * Observes changes in camera settings and triggers appropriate events.
 */
internal suspend fun observeSettingsChanges(cameraModel: CameraModel) {
    cameraModel.settingsManager.let { it ->
        val flows =
            merge(
                it.recordingStateFlow,
                it.recordingStatusFlow,
                it.recordingFlow,
                it.isWhiteBalanceAutoFlow,
                it.isoValueFlow
            )
        // collectLatest cancels an unfinished collectSettingsChange call whenever any merged flow
        // emits again, so older values never delay newer ones.
        flows.collectLatest { changes ->
            changes.collectSettingsChange(cameraModel)
        }
    }
}
