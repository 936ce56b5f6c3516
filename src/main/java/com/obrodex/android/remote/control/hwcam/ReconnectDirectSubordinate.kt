/*
 * Logs, then reconnects to a subordinate by UUID and password as a direct connection through
 * connectToSubordinate.
 */
package com.obrodex.android.remote.control.hwcam

import java.util.UUID

/**
 * Attempts to reconnect to a direct subordinate camera.
 */
internal suspend fun HwCamController.reconnectDirectSubordinate(
    _uuid: UUID, _password: String
) {
    logger.logDebug("remoteControl | HwCameraController Attempting to reconnect to direct subordinate $_uuid")

    connectToSubordinate(
        uuid = _uuid,
        password = _password,
        isDirect = true
    )
}
