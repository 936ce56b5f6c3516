/*
 * Builds a new RemoteControl while holding the manager's mutex and records which role this device
 * plays. The device UUID is fetched or created from the context. The new instance receives the
 * manager's scope, dispatchers, resolvers and listeners. It is then given the manager as both
 * remoteManager and cameraHost, fed the pending camera list, and restarted. Holding the same mutex
 * as stopRemoteControlJob keeps a start and a stop from interleaving their field updates.
 */
package com.obrodex.android.remote

import com.obrodex.android.remote.control.RemoteControl
import kotlinx.coroutines.sync.withLock
import com.obrodex.android.camera.model.CameraModelCallback
import com.obrodex.android.camera.model.DisconnectHandler
import unnamed.AppHelpers

internal suspend fun RemoteControlManager.startRemoteControlJob(
    isController: Boolean,
    slateName: String?,
    subordinatePassword: String?,
    controllerSignalingActions: CameraModelCallback?,
    subordinateSignalingActions: DisconnectHandler?
) {
    mutex.withLock {
        logger.logDebug("remoteControl | RemoteControlManager startRemoteControl isJmdnsActive $jmdnsActive")
        val uuid = AppHelpers.getOrCreateDeviceUuid(context)
        // Any previous remoteControl is replaced without being stopped here, and a null slate name
        // or password is passed on as an empty string.
        remoteControl = RemoteControl(
            scope,
            dispatcher,
            ioDispatcher,
            context,
            isController,
            slateName ?: "",
            logger,
            bonjourResolver,
            hwJmdnsResolver,
            remoteDataRequestsListener,
            hwCamListener,
            subordinatePassword ?: "",
            discovering,
            uuid
        ).apply {
            // Both back-references are set before the pending list is applied and the restart is
            // requested.
            remoteManager = this@startRemoteControlJob
            cameraHost = this@startRemoteControlJob
            updateDirectCamerasList(pendingList)
            restartAfterSuspend(true)
        }
        // The repository gets the device UUID from a second lookup, not from the uuid value above.
        hwCamRepository.deviceUuid = AppHelpers.getOrCreateDeviceUuid(context)
        this.isController = isController
        // isSubordinate is set to true for both roles, and stopRemoteControlJob is what clears it.
        isSubordinate = true
        // Only one callback is stored per call: a controller keeps controllerSignalingActions as
        // subordinateCallback, a subordinate keeps subordinateSignalingActions as errorListener,
        // and the other field is left as it was.
        if (isController) {
            subordinateCallback = controllerSignalingActions
        } else {
            errorListener = subordinateSignalingActions
        }
    }
}
