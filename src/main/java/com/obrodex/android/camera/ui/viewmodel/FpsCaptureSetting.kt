package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.utils.entity.TimelapseInterval
import kotlinx.coroutines.flow.StateFlow
import unnamed.FrameRateSettings

/**
 * The off-speed and timelapse switches the frame rate slider reads and writes: the frame-rate
 * settings this phone's camera model records with, written through the camera model's own
 * actions, and its recording state.
 */
class FpsCaptureSetting(private val camera: CameraModel) {
    private val settings: FrameRateSettings get() = camera.settingsManager

    fun offSpeedEnabled(): StateFlow<Boolean> = settings.offSpeedEnabledFlow()

    fun timelapseEnabled(): StateFlow<Boolean> = settings.timelapseRecordingFlow()

    fun timelapseInterval(): StateFlow<TimelapseInterval> = settings.timelapseIntervalFlow()

    fun isRecording(): StateFlow<Boolean> = camera.recordingFlow()

    suspend fun setOffSpeedEnabled(enabled: Boolean) {
        camera.setOffSpeedEnabled(enabled)
    }

    suspend fun setTimelapseEnabled(enabled: Boolean) {
        camera.setTimelapseEnabled(enabled)
    }
}
