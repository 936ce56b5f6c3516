/*
 * Matches the requested off-speed against the model's current off-speeds, applies the resulting
 * frame rate to the camera only while focus assist is on, and always stores it in settings.
 */
package com.obrodex.android.camera.model

class SetOffSpeedAction(
    private val cameraModel: CameraModel,
    private val offSpeed: Int,
) {
    suspend fun run() {
        val offSpeeds = cameraModel.offSpeeds.value

        // Falls back to 24 fps when no matching off-speed value exists
        val frameRate = CameraModel.matchOffSpeed(offSpeed, offSpeeds)?.toFloat() ?: 24.0f

        if (cameraModel.settingsManager.focusAssistState.value) {
            cameraModel.cameraSettings.setFrameRate(frameRate, type = null)
        }

        cameraModel.settingsManager.setOffSpeed(offSpeed = frameRate)
    }
}
