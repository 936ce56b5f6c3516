/*
 * Turns discovered participant info into a RemoteCameraConfig with the subordinate role and full
 * control, then reports it to the remote manager's listener.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.RemoteCamera.ControlMode
import com.obrodex.android.remote.RemoteCamera.Role
import com.obrodex.android.remote.RemoteCameraConfig
import com.obrodex.android.remote.signaling.ParticipantInfo
import settings.ControllerSettings

internal fun Controller.notifyDiscoveredSubordinate(
    subordinate: ParticipantInfo,
    controller: ParticipantInfo?,
) {

    // With no remote manager nothing is reported, and a null listener also skips the call.
    val remoteManager = remoteManager ?: return

    val controllerCameraInfo = controller?.toCameraInfo()

    // isAlreadyController compares the controller's uuid with this device's stored uuid, and with
    // no controller the left side is null.
    val remoteCameraConfig = RemoteCameraConfig(
        cameraInfo = subordinate.toCameraInfo(),
        protocolCompatible = subordinate.isProtoColCompatible(),
        role = Role.Subordinate,
        controlMode = ControlMode.FullControl,
        diagnostics = null,
        controller = controllerCameraInfo,
        isAlreadyController = controller?.uuid == ControllerSettings.getDeviceUuid(remoteManager.context),
        isBlackmagicDevice = false
    )

    remoteManager.listener?.onSubordinateDiscovered(
        remoteCamera = remoteCameraConfig,
        controller = controllerCameraInfo,
    )

}
