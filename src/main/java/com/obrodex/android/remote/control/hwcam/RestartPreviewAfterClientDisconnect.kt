/*
 * Restarts the hardware camera's remote preview and logs an error when the restart returns false.
 */
package com.obrodex.android.remote.control.hwcam

internal suspend fun ControlledHwCamera.restartPreviewAfterClientDisconnect() {
    // A failed restart is only logged, with no retry and nothing thrown.
    if (!restartRemotePreview()) {
        logger.logError("remoteControl | ControlledHwCamera not able to restartRemotePreview", false)
    }
}
