package com.obrodex.android.remote.control

import com.obrodex.android.remote.RemoteCamera
import unnamed.DeviceInfo
import unnamed.RemoteCameraState

/**
 * Initializes and starts the server mode of the remote control functionality.
 *
 * This method creates and starts the `subordinate` instance, which runs a signaling server for
 * remote controllers. It then sets the local camera state to a subordinate under full control.
 */
internal suspend fun RemoteControl.createSubordinate() {
    // Gets workDispatcher as its only dispatcher, unlike Controller, and is assigned only after
    // start() returns.
    subordinate = Subordinate(
        context = context,
        scope = scope,
        dispatcher = workDispatcher,
        logger = logger,
        bonjourResolver = bonjourResolver,
        participantInfo = participantInfo,
        password = password ?: "",
        remoteControl = participantId,
        hasPendingCapture = discoveryEnabled,
    ).apply {
        start()
    }

    // Describes this device from participantInfo, with every remote-control and service flag
    // starting false.
    pairing = RemoteCameraState(
        info = DeviceInfo(
            identifier = participantInfo.uuid,
            name = participantInfo.name,
            slateName = participantInfo.slateName,
            modelName = participantInfo.modelName,
        ),
        role = RemoteCamera.Role.Subordinate,
        isCompatible = true,
        controlMode = RemoteCamera.ControlMode.FullControl,
        isControlledByCurrentController = false,
        isRemoteControlEnabled = false,
        isServiceFound = false
    )
}
