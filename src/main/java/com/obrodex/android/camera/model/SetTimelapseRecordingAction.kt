/*
 * Applies the timelapse flag in two places: first the stored setting, then the camera settings.
 */
package com.obrodex.android.camera.model

class SetTimelapseRecordingAction(
    private val cameraModel: CameraModel,
    private val isEnabled: Boolean,
) {
    suspend fun run() {
        cameraModel.settingsManager.setTimelapseRecording(state = isEnabled)

        cameraModel.cameraSettings.setTimelapseEnabled(isEnabled)
    }
}
