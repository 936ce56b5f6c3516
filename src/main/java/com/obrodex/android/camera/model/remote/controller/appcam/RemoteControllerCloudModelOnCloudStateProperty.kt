package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.delay
import unnamed.UploadInfoState

suspend fun RemoteControllerCloudModel.publishUploadState(property: CameraControl.CloudStateProperty) {
    // Only exactly 100 percent counts as finished, which triggers the delayed clear below.
    val hasUploadItem = property.hasClipName() &&
        property.hasUploadProgressPercentage() &&
        property.uploadProgressPercentage == 100.0f

    // Without a clip name, null is emitted, clearing any shown upload. A missing percentage is
    // flagged as an error.
    val state =
        if (property.hasClipName()) UploadInfoState(
            clipName = property.clipName,
            progress = if (property.hasUploadProgressPercentage()) {
                // Truncated, so 99.9 percent shows as 99.
                property.uploadProgressPercentage.toInt()
            } else {
                0
            },
            speedMbps = if (property.hasUploadSpeedMbps()) {
                property.uploadSpeedMbps
            } else {
                0.0
            },
            timeEstimateSeconds = if (property.hasUploadTimeRemaining()) {
                property.uploadTimeRemaining.seconds
            } else {
                -1
            },
            hasError = !property.hasUploadProgressPercentage()
        )
        else null
    uploadInfoFlow.emit(state)

    if (!hasUploadItem) return

    // A finished upload stays visible briefly before it is cleared.
    delay(timeMillis = 2000)
    uploadInfoFlow.emit(null)
}

/** The remote camera's clip upload, as the camera screen reads it (null: no upload). */
private val RemoteControllerCloudModel.uploadInfoFlow get() = uploadState

/**
 * The upload as the camera screen's UploadInfoState holds it (name, percent, MB/s, seconds left).
 * UploadInfoState has no error slot, so [hasError] (a report without a percentage) shows as 0 %.
 */
@Suppress("UNUSED_PARAMETER")
private fun UploadInfoState(
    clipName: String,
    progress: Int,
    speedMbps: Number,
    timeEstimateSeconds: Number,
    hasError: Boolean,
): UploadInfoState = UploadInfoState(clipName, progress, speedMbps.toDouble(), timeEstimateSeconds.toInt(), false)
