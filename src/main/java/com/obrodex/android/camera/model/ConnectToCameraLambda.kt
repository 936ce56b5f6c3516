/*
 * Runs one connection attempt to a camera by id. It publishes whether that camera is a hardware
 * camera and stores the password if asked. When the camera is already the current one, the link is
 * marked connected at once; otherwise the remote controller checks the connection, and a failed
 * check launches the follow-up in the model's scope.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.remote.RemoteCamera
import java.util.UUID
import kotlinx.coroutines.launch

private class ConnectToCameraLambda(
    private val model: RemoteModel,
    private val savePassword: Boolean,
    private val cameraId: UUID,
    private val passwordToConnect: String,
) {
    suspend operator fun invoke() {
        val cameraToConnect = model.connectedCamerasState.value.firstOrNull { safe ->
            safe.info.id == cameraId
        }
        if (cameraToConnect != null) {
            model.appState.hardwareCameraFlow.emit(cameraToConnect.isHardwareCamera)
        }
        if (savePassword) {
            model.remoteManager.storePassword(cameraId.toString(), passwordToConnect)
        }
        // This return comes after the password is stored, so a save request still takes effect for
        // the current camera.
        if (model.currentCameraState.value?.info?.id == cameraId) {
            model.linkedSourceStore.setState(RemoteCamera.State.Connected)
            return
        }
        // The last flag is true when the camera is missing from the connected list or its type is
        // BmdCamApp.
        val connected =
            model.remoteManager.remoteControl?.checkCameraConnected(
                cameraId, passwordToConnect,
                (cameraToConnect == null) || (cameraToConnect.info.cameraType() == RemoteCamera.RemoteCameraType.BmdCamApp),
            ) ?: false
        // Without a controller or on a failed attempt the camera is reported as available again
        if (!connected) {
            model.scope.launch(model.dispatcher) {
                ConnectToCameraFollowUp(model, cameraId).invoke()
            }
        }
    }
}
