/*
 * Turns one cloud-state property into an upload status on the model's upload-state flow, or null
 * when no clip name is set. Missing progress becomes 0 with noAvailableProgress set, missing speed
 * becomes 0.0, and missing time remaining becomes -1.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import cloud.CloudUploadStatus
import kotlinx.coroutines.delay

internal class CloudStateUpdate(
    private val property: CameraControl.CloudStateProperty,
    private val model: RemoteControllerCloudModel
) {

    suspend fun run() {
        // This is worked out before the emit so that the clear step below uses the same reading.
        // Only exactly 100 counts, so 99.9 leaves the status shown.
        val clearUploadState = property.hasClipName() &&
                                property.hasUploadProgressPercentage() &&
                                property.uploadProgressPercentage == 100f

        model.uploadState.emit(
            if (property.hasClipName()) {
                CloudUploadStatus(
                    clipName = property.clipName,
                    uploadProgressPercentage = if (property.hasUploadProgressPercentage()) property.uploadProgressPercentage.toInt() else 0,
                    uploadSpeedMbps = if (property.hasUploadSpeedMbps()) property.uploadSpeedMbps.toDouble() else 0.0,
                    uploadTimeRemaining = if (property.hasUploadTimeRemaining()) property.uploadTimeRemaining.seconds else -1,
                    noAvailableProgress = !property.hasUploadProgressPercentage()
                )
            } else {
                null
            }
        )

        // A finished upload stays visible for two seconds before it is cleared.
        if (clearUploadState) {
            // The calling coroutine is held for these two seconds.
            delay(2000)
            model.uploadState.emit(null)
        }
    }

}
