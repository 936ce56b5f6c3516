package com.obrodex.android.remote.control

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Periodically sends a heartbeat message over the connection and checks if a timeout has occurred.
 *
 * This function runs in a loop while the associated coroutine is active. It calculates the time
 * elapsed since the last heartbeat. If a timeout is configured and the elapsed time exceeds it,
 * the timeout callback is executed. Otherwise, a new heartbeat message is sent. The loop then
 * waits for the configured interval before repeating.
 *
 * @param heartbeat The instance managing the heartbeat state and actions.
 */
internal suspend fun CoroutineScope.runBaseHeartbeatLoop(heartbeat: BaseHeartbeat) {
    while (isActive) {
        val now = Date()
        val timeSinceLastBeat = now.time - heartbeat.lastBeat.time

        // Read once into a local so the null check and the call use the same callback.
        val currentOnTimeout = heartbeat.onTimeout
        // Strictly greater: elapsed time equal to timeoutMillis still sends a heartbeat. With no
        // callback set, heartbeats are always sent.
        if (currentOnTimeout != null && timeSinceLastBeat > heartbeat.timeoutMillis) {
            currentOnTimeout()
        } else {
            heartbeat.sendHeartbeat()
        }

        // Cancellation can also end the loop here, since delay is cancellable.
        delay(heartbeat.intervalMillis)
    }
}
