/*
 * Connects to and disconnects from a subordinate hardware camera through extension functions on
 * ControlledHwCamera. connectToSubordinate requests access, installs a heartbeat, fetches initial
 * properties, opens a TLS websocket for events and starts a 15-second watchdog. If either setup
 * step fails, it calls stop and returns false. performStop cancels the heartbeat, closes the
 * websocket, clears sessionClient, heartbeat and control, and then notifies the controller's
 * listener.
 */
package com.obrodex.android.remote.control.hwcam

import com.melsatra.camera.scheduler.a_2
import com.obrodex.android.remote.control.BaseHeartbeat
import com.obrodex.android.remote.hwcam.AcceptAllHostnameVerifier
import com.obrodex.android.remote.hwcam.TrustAllCertificatesManager
import errors.RemoteError
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import websocket.HwCamSession

/**
 * Connect to the currently selected subordinate HW camera.
 *
 * @param isReconnection true if reconnecting after a disconnect, false for initial connection
 * @return true if connected or already stopping, false if the camera could not be set up
 */
internal suspend fun ControlledHwCamera.connectToSubordinate(isReconnection: Boolean): Boolean {
    // A camera that is already stopping reports success so that no further setup runs.
    if (isStopping) {
        return true
    }

    if (!setupHwStateRequestingAccess(isReconnection)) {
        stop()
        return false
    }

    // On each tick it asks control for a heartbeat; a null control, a false reply or an exception
    // all stop the camera with HeartbeatFailed.
    heartbeat = BaseHeartbeat(
        setup = {
            var alive = false
            try {
                alive = control?.heartbeat() ?: false
            } catch (e: Exception) {
                // A failed heartbeat request counts as a missed heartbeat
            }
            if (!alive) {
                stop(RemoteError("HeartbeatFailed"))
            }
        },
        teardown = null,
        scope = scope,
        dispatcher = dispatcher
    )

    // A failure here stops the camera, which by now already has a heartbeat, and returns false.
    if (!setupInitialGetProperties()) {
        stop()
        return false
    }

    val connectionLostCallback = MediaInfoCallback(this)
    // Host and password are copied into locals because inside apply the bare names would resolve
    // to the session's own properties.
    val address = host
    val password = this.password
    // Neither the certificate nor the host name of the camera is verified
    val trustManagers = arrayOf<TrustManager>(TrustAllCertificatesManager(1))
    val sslContext = SSLContext.getInstance("TLS")
    sslContext.init(null, trustManagers, SecureRandom())
    val socketFactory = sslContext.socketFactory
    sessionClient = HwCamSession().apply {
        host = address
        this.password = password
        callback = connectionLostCallback
        client = OkHttpClient.Builder()
            .sslSocketFactory(socketFactory, trustManagers[0] as X509TrustManager)
            .hostnameVerifier(AcceptAllHostnameVerifier())
            .pingInterval(30L, TimeUnit.SECONDS)
            .build()
    }

    // Any websocket already on the session is closed with normal code 1000 before a new one is
    // opened on port 444 with basic auth. The new socket is stored so that performStop can close
    // it.
    sessionClient?.let { session ->
        session.webSocket?.close(1000, "Client closed connection")
        val request = Request.Builder()
            .url("wss://" + session.host + ":444/control/api/v1/event/websocket")
            .header(
                "Authorization",
                Credentials.basic("BMD_RESTCONTROL_USERNAME", session.password, StandardCharsets.ISO_8859_1)
            )
            .build()
        session.webSocket = session.client.newWebSocket(request, a_2(session, 1))
    }

    // Cancelling the earlier watchdog keeps only one running. If initial values arrive at 3 s, the
    // check at 15 s finds the flag set and does nothing; otherwise it stops with
    // FailedToGetInitialValues.
    connectionCheckJob?.cancel()
    connectionCheckJob = scope.launch {
        delay(15000L)
        val currentControl = control
        if (currentControl == null || !currentControl.initialValuesReceived) {
            stop(RemoteError("FailedToGetInitialValues"))
        }
    }
    return true
}

/**
 * Tears the connection down and reports the disconnect to the controller.
 */
internal suspend fun ControlledHwCamera.performStop(error: RemoteError?, sendDisconnectEvent: Boolean) {
    logger.debug("remoteControl | ControlledHwCamera < ControlledHWCamera stop: error " + (error?.name ?: "none") + ' ')
    // Only then does it stop the preview and post the control token; without a control or a token,
    // no request is sent.
    if (sendDisconnectEvent) {
        stopRemotePreview()
        logger.info("remoteControl | ControlledHwCamera - HWCam: Requesting disconnect", false)
        val currentControl = control
        if (currentControl != null) {
            val token = currentControl.token
            if (token != null) {
                // The outcome of the disconnect request is ignored
                runCatching { session?.http?.postJsonForMap(mapOf("token" to token)) }
            }
        }
    }
    // The heartbeat is cancelled before control is cleared; otherwise a later tick would find
    // control null and call stop again.
    heartbeat?.job?.cancel()
    sessionClient?.webSocket?.close(1000, "Client closed connection")
    sessionClient = null
    heartbeat = null
    control = null
    // A null error stays null, so it is logged as "none" and passed to onDisconnected as null.
    val disconnectError = error?.toError()
    controller.logger.d(
        "remoteControl | HwCameraController  HWCam: Disconnected from " + uuid + ": error " +
            (disconnectError?.message ?: "none")
    )
    controller.listener?.onDisconnected(uuid, disconnectError)
}

internal suspend fun ControlledHwCamera.handleInitialValuesReceived() {
    // Does nothing if control is already null, for example after performStop.
    control?.handleInitialValues()
}
