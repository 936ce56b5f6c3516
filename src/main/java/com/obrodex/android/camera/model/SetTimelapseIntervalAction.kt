/*
 * Stores a new timelapse interval, then reads the timelapse value back from settings and applies
 * it as the recording frame rate.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.CameraOutputType
import com.obrodex.android.utils.entity.TimelapseInterval

class SetTimelapseIntervalAction(
    private val cameraModel: CameraModel,
    private val timelapseInterval: TimelapseInterval,
) {
    suspend fun run() {
        cameraModel.settingsManager.setTimelapseInterval(interval = timelapseInterval)

        val timelapseValue = cameraModel.settingsManager.getTimelapseValue()
        // A null value leaves the camera's frame rate unchanged.
        timelapseValue?.let { value ->
            cameraModel.cameraSettings.setFrameRate(
                value = value.toFloat(),
                type = CameraOutputType.RECORD,
            )
        }
    }
}
