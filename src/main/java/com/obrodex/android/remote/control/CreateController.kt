package com.obrodex.android.remote.control

import com.obrodex.android.remote.control.hwcam.HwCamController
import java.util.UUID

/**
 * Initializes and starts the client mode of the remote control functionality.
 *
 * This method creates and starts the `controller` instance. If no `hwSubordinates` controller
 * exists yet and a remote model is available, it also creates one for managing hardware
 * cameras. Finally, it refreshes the list of direct cameras.
 *
 * @param controllerReconnectList Cameras the controller should reconnect to, keyed by UUID.
 */
internal suspend fun RemoteControl.createController(controllerReconnectList: Map<UUID, String>) {
    // Because start() runs inside apply, controller is assigned only after start() returns; if it
    // throws, the old value is kept.
    controller = Controller(
        context = context,
        scope = scope,
        dispatcher = dispatcher,
        sendDispatcher = workDispatcher,
        logger = logger,
        bonjourResolver = bonjourResolver,
        info = getParticipantInfo(),
        remoteManager = remoteManager,
        passwords = controllerReconnectList.toMutableMap(),
        remoteModel = cameraRegistry,
        streamingSink = streamingSink,
        isStarted = discoveryEnabled,
    ).apply {
        start()
    }

    // Created at most once across calls; without cameraRegistry there is no remote model, so no
    // hardware controller is made.
    if (hwSubordinates == null && cameraRegistry != null) {
        hwSubordinates = HwCamController(
            context = context,
            scope = scope,
            dispatcher = dispatcher,
            sendDispatcher = workDispatcher,
            logger = logger,
            hwBonjourResolver = hwBonjourResolver,
            remoteModel = cameraRegistry,
            remoteControlManager = remoteManager,
            streamingSink = streamingSink
        )
    }

    // Runs last, after the new controller is assigned and started.
    refreshDirectCameras()
}
