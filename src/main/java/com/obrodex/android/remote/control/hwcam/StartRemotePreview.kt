/*
 * Asks each listed subordinate's connection to start its remote preview and logs an error when
 * that returns false.
 */
package com.obrodex.android.remote.control.hwcam

import java.util.UUID

/**
 * Starts the remote preview for the specified subordinates.
 */
internal suspend fun HwCamController.startRemotePreview(
    _subordinateList: List<UUID>
) {
    for (uuid in _subordinateList) {
        val subordinate = subordinates[uuid]
        // Unknown UUIDs or missing connections give null and are skipped without logging.
        val sub = subordinate?.connection?.startRemotePreview()
        if (sub == false) {
            logger.logError("remoteControl | HwCameraController Fail to start remote preview for ${uuid}", false)
        }
    }
}
