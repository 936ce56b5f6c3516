/*
 * Asks each listed subordinate's connection to stop its remote preview, logging per UUID from the
 * returned flag.
 */
package com.obrodex.android.remote.control.hwcam

import java.util.UUID

/**
 * Stops the remote preview for the specified subordinates.
 */
internal suspend fun HwCamController.stopRemotePreview(
    _subordinateList: List<UUID>
) {
    _subordinateList.forEach { uuid ->
        val subordinates = subordinates[uuid]
        // A UUID with no entry or no connection gives null and is skipped.
        val sub = subordinates?.connection?.stopRemotePreview()
        if (sub == true) {
            logger.logError("remoteControl | HwCameraController Fail to stop remote preview for ${uuid}", false)
        }
    }
}
