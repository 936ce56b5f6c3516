/*
 * Handles a subordinate going away by marking it removed, stopping its connection and informing
 * the manager's callback.
 */
package com.obrodex.android.remote.control.hwcam

import com.obrodex.android.camera.model.CameraModelCallback
import com.obrodex.android.remote.RemoteCamera.RemoteCameraType
import java.util.UUID
import com.obrodex.android.remote.control.hwcam.CameraError

/**
 * Undiscovers a subordinate
 */
internal suspend fun HwCamController.unDiscoverSubordinate(
    _uuid: UUID
) {
    logger.logInfo("remoteControl | HwCameraController GsPipelineMessaging didUndiscoverSubordinate ${_uuid}")

    // The host is read before the entry can be removed, so the callback still gets it; it is null
    // for unknown UUIDs.
    val host = subordinates[_uuid]?.host?.hostAddress
    subordinates[_uuid]?.let { sub ->
        removedSubordinates.add(_uuid)
        // While discovery is paused the entry stays, but its connection is still stopped and
        // cleared.
        if (!discoveryPaused) subordinates.remove(_uuid)
        sub.connection?.stop(CameraError().also {
            it.message = "ParticipantUndiscovered"
        }, false)
        sub.connection = null
    }
    (remoteControlManager?.subordinateCallback as CameraModelCallback?)?.onSubordinateUndiscovered(_uuid, host, RemoteCameraType.Hardware)

}
