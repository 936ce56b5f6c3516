package com.obrodex.android.camera.model

import com.obrodex.android.remote.RemoteCamera
import com.obrodex.android.utils.AppState.DeviceRole
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.RemoteCameraState

class DisconnectHandler(
    val remoteModel: RemoteModel,
    val shouldRetry: Ref.BooleanRef,
) {

    fun controllerDidDisconnect(error: Error) {
        val dispatcher = remoteModel.dispatcher
        val scope = remoteModel.scope
        remoteModel.logger.logDebug("remoteControl | RemoteModel controllerDidDisconnect error ${error.message}")
        // These errors only launch the retry handler and return, skipping role reset and pairing
        // cleanup.
        when (error.message) {
            "DisconnectedBeforeDataChannelOpened", "AddressAlreadyInUse", "ProtocolError" -> {
                scope.launch(dispatcher) {
                    remoteModel.controllerDidDisconnectCheck(shouldRetry)
                }
                return
            }
        }

        // Heartbeat loss, bye message or subordinate sent to background
        if (error.message == "LostHeartbeat" || error.message == "ByeMessage" || error.message == "DisconnectSubordinateInBackground") {
            // Also reaches the role reset and unexpected-disconnect handling below, if they apply.
            scope.launch(dispatcher) {
                remoteModel.controllerDidDisconnectStopServer()
            }
        }

        // Unless the flag is set, only these errors go on to reset the role
        if (!shouldRetry.element) {
            // A null message returns here, leaving the role unchanged.
            when (error.message ?: return) {
                "FailedToInitializePipeline", "InvalidPassword", "DisconnectedBeforeDataChannelOpened", "Timeout", "ProtocolError" -> Unit
                else -> return
            }
        }
        // Cleared so the next disconnect must qualify by its error again.
        shouldRetry.element = false
        val role = DeviceRole.LOCAL
        remoteModel.appState.setDeviceRole(role)
        // Without a pairing only the role is reset.
        val currentPairing = remoteModel.remoteManager.remoteControl?.pairing
        currentPairing?.let { pairing ->
            // Put the paired camera back as available and clear the linked source
            with(remoteModel.linkedSourceStore) {
                currentCameraId.value = null
                val cam = pairing.copy(state = RemoteCamera.State.Available)
                // Replaces the former pairing's entry in the list, keeping the other cameras.
                mutableCameras.update { cameras ->
                    (cameras.filter { camera -> camera.info.identifier != cam.info.identifier } + cam).sortedWith(compareBy { camera -> camera.info.name })
                }
                // listener.onLinkedSourceReset(null): the store has no listener in the sources.
                remoteModel.ensureCurrentCamera()
            }
        }

        // Handle disconnects other than a stop
        if (error.message != "Stopped") {
            // Runs for every message except Stopped, including heartbeat loss.
            scope.launch(dispatcher) {
                remoteModel.controllerConnectionLostNotify()
            }
        }
    }
}

/** The same entry in another connection state. */
private fun RemoteCameraState.copy(state: RemoteCamera.State): RemoteCameraState =
    RemoteCameraState.copy(this, null, false, false, null, state, null, false, false, null, null, false, 4095 - 32)
