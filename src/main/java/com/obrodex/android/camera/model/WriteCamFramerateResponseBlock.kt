/*
 * Applies a requested frame-rate property to the camera model and returns the network reply.
 * Fields are written in a fixed order: off-speed flag, timelapse flag, playback speed, off-speed
 * rate, then timelapse interval. Each field is compared with the model's current state flow first,
 * so an unchanged field causes no setter call. A rejected value returns an invalid-value reply,
 * leaving earlier writes applied; otherwise the final success flag goes to writeProperty.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.utils.entity.TimelapseInterval

internal suspend fun writeCamFramerateResponseBlock(
    newFrameRate: CameraControl.CamFramerateProperty,
    cameraModel: CameraModel,
    property: CameraControl.Property,
): NetworkOutputCommands? {
    // Only the two async setters can clear this; once false, the speed, off-speed and interval
    // steps are skipped.
    var success = true

    val newOffSpeedEnabled = newFrameRate.isOffSpeedEnabled
    if (newOffSpeedEnabled != cameraModel.parameters.offSpeedEnabled.stateFlow.value as Boolean) {
        success = cameraModel.setOffSpeedEnabledAsync(
            newOffSpeedEnabled,
            cameraModel.commandList.get(),
        )
    }

    val newTimelapseRecordingEnabled = newFrameRate.isTimelapseRecording
    if (newTimelapseRecordingEnabled != cameraModel.parameters.timelapseRecording.stateFlow.value as Boolean) {
        // This will affect timelapse.
        cameraModel.setTimelapseEnabled(newTimelapseRecordingEnabled)
    }

    val newSpeed = newFrameRate.playbackFrameRate.num
    // The stored speed is a Number taken through Float to Int, so a stored 24.0 matches a
    // requested 24.
    if (success && newSpeed != (cameraModel.parameters.playbackSpeed.stateFlow.value as Number).toFloat().toInt()) {
        // The speed must be both a preset rate and in the camera's current supported list.
        if (newSpeed.toFloat() !in CameraPresets.frameRates ||
            newSpeed !in (cameraModel.supportedFrameRates.stateFlow.value as List<*>)
        ) {
            return invalidValueResponse(cameraModel, property)
        }
        cameraModel.setFrameRate(newSpeed as Number)
    }

    if (success && newFrameRate.isOffSpeedEnabled) {
        val newOffSpeed = newFrameRate.offSpeedFrameRate.num
        // Unlike playback speed, the off-speed rate is checked only against the supported list.
        if (newOffSpeed != (cameraModel.parameters.offSpeedFrameRate.stateFlow.value as Number).toFloat().toInt()) {
            if (newOffSpeed !in (cameraModel.supportedFrameRates.stateFlow.value as List<*>)) {
                return invalidValueResponse(cameraModel, property)
            }
            cameraModel.setOffSpeed(newOffSpeed)
        }
    }

    if (success && newFrameRate.isTimelapseRecording) {
        val newTimelapseInterval = newFrameRate.timelapseInterval
        val mappedInterval = TimelapseIntervalMapper.fromProto(newTimelapseInterval)
        if (mappedInterval != cameraModel.parameters.timelapseInterval.stateFlow.value) {
            // The mapped interval is accepted from either the seconds or the minutes entries.
            if (mappedInterval !in TimelapseInterval.secondsEntries &&
                mappedInterval !in TimelapseInterval.minutesEntries
            ) {
                return invalidValueResponse(cameraModel, property)
            }
            success = cameraModel.setTimelapseIntervalAsync(
                mappedInterval,
                cameraModel.commandList.get(),
                defaultValueProvider = DefaultValueProvider.FailOnError,
            )
        }
    }
    return writeProperty(cameraModel, success, property)
}
