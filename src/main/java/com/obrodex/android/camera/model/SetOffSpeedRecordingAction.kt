/*
 * Forwards the given enabled flag to the settings manager's off-speed recording state.
 */
package com.obrodex.android.camera.model

class SetOffSpeedRecordingAction(
    private val cameraModel: CameraModel,
    private val isEnabled: Boolean,
) {
    suspend fun run() {
        cameraModel.settingsManager.setOffSpeedRecording(state = isEnabled)
    }
}
