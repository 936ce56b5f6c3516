/*
 * Probes manually added direct cameras for reachability. addSubordinate records a
 * DirectSubordinate, reports SEARCHING through reachabilityListener and starts a probe. The probe
 * opens a WebSocket to the host on port 2222: an open reports REACHABLE via markReachable, while a
 * five-second timer reports failure through listener, which RemoteControl uses to remove the
 * camera.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.remote.RemoteCamera.ReachabilityState
import com.obrodex.android.remote.signaling.WebSocketClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Logger2
import unnamed.DirectSubordinate
import java.net.URI
import java.util.UUID

internal class RemoteControlDirect(
    var scope: CoroutineScope,
    var dispatcher: CoroutineDispatcher,
    var logger: Logger2,
    var listener: (DirectSubordinate) -> Unit,
) {
    /**
     * Keyed by camera id; RemoteControl reads and mutates this map directly.
     */
    var subordinates = mutableMapOf<UUID, DirectSubordinate>()
    var reachabilityListener: ((DirectSubordinate, ReachabilityState) -> Unit)? = null

    fun addSubordinate(id: UUID, name: String, port: String, host: String) {
        // A duplicate id is ignored, so the existing entry keeps its name, host and port.
        if (subordinates.containsKey(id)) {
            logger.logWarning("remoteControl | Direct subordinate $id already in list")
            return
        }

        val newSubordinate = DirectSubordinate(
            id = id,
            name = name,
            label = name,
            port = port,
            host = host,
        )
        subordinates[id] = newSubordinate

        reachabilityListener?.invoke(newSubordinate, ReachabilityState.SEARCHING)

        checkAppCamReachability(newSubordinate)
    }

    fun checkAppCamReachability(subordinate: DirectSubordinate) {
        // Only failure reaches listener; success is reported through markReachable instead.
        val onResult: (Boolean) -> Unit = { reachable ->
            if (!reachable) listener(subordinate)
        }
        // The host is inserted unchanged; one that makes an invalid URI counts as unreachable.
        val wsUrl = "ws://${subordinate.host}:2222/"

        val uri: URI
        try {
            uri = URI.create(wsUrl)
        } catch (e: Exception) {
            onResult(false)
            return
        }

        // finish can be called by the open event and by the timer, and closed makes only the first
        // call report.
        var closed = false
        var socket: WebSocketClient? = null

        // Reports the result only once and closes the socket
        fun finish(reachable: Boolean) {
            if (closed) return
            closed = true
            socket?.close()
            onResult(reachable)
        }

        val client = WebSocketClient(logger, uri) { event, _, _ ->
            // Only an opened connection counts; the probe port answered over WebSockets.
            if (event == "ON_OPEN") {
                markReachable(subordinate.id, 2222, true)
                finish(true)
            }
        }
        socket = client
        client.connectionLostTimeout = 5

        client.connect()

        // The timer always fires: an open after 1 s reports true, and the call at 5 s returns
        // early.
        scope.launch(dispatcher) {
            delay(5_000)
            finish(false)
        }
    }

    fun markReachable(subordinateId: UUID, port: Int, usesWebSockets: Boolean) {
        // An id no longer in the map, for example one removed during the probe, is ignored.
        val subordinate = subordinates[subordinateId] ?: return

        subordinate.reachablePort = port
        subordinate.usesWebSockets = usesWebSockets
        logger.logInfo("remoteControl | Manually added subordinate reachable: ${subordinate.host}:${port}")
        reachabilityListener?.invoke(subordinate, ReachabilityState.REACHABLE)
    }
}
