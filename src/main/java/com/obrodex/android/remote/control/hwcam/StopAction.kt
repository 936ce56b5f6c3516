/*
 * Ends the owner camera's session. When asked, it first stops the remote preview and posts a
 * disconnect request carrying the camera token. It then cancels the heartbeat, closes the
 * websocket, clears the owner's client, heartbeat and remote camera, and tells the controller's
 * remote camera that the disconnect happened, passing the converted error.
 */
package com.obrodex.android.remote.control.hwcam



import kotlinx.coroutines.CoroutineScope

internal class StopAction(
    private val owner: ControlledHwCamera,
    private val error: CameraError?,
    private val sendDisconnectEvent: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        val errorString = error?.code ?: "none"
        owner.logger.info("remoteControl | ControlledHwCamera < ControlledHWCamera stop: error $errorString ")
        if (sendDisconnectEvent) {
            owner.stopRemotePreview()
            owner.logger.debug("remoteControl | ControlledHwCamera - HWCam: Requesting disconnect", consoleOnly = false)
            owner.remoteHwCamera?.let { cam ->
                cam.token?.let { token ->
                    runCatching {
                        // runCatching swallows a failed disconnect request so teardown goes on; no
                        // request is sent when the camera, token, session or http is null.
                        owner.session?.http?.postJsonForMap(mapOf("token" to token))
                    }
                }
            }
        }
        owner.heartbeat?.job?.cancel()
        // 1000 is the WebSocket normal-closure code.
        owner.client?.webSocket?.close(1000, "Client closed connection")
        owner.client = null
        owner.heartbeat = null
        owner.remoteHwCamera = null
        val controller = owner.controller
        // Null when stopping without an error; it is then logged as none and passed on as null.
        val mErrorExit = error?.toError()
        val uuid = owner.uuid
        val errorStr = mErrorExit?.message ?: "none"
        controller.logger.warn("remoteControl | HwCameraController  HWCam: Disconnected from $uuid: error $errorStr")
        controller.remoteCamera?.onCameraDisconnected(uuid, mErrorExit)
    }
}
