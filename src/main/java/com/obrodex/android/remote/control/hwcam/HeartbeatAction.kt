/*
 * Sends one heartbeat through the owner's remote camera and stops the owner with a HeartbeatFailed
 * error when the heartbeat does not succeed.
 */
package com.obrodex.android.remote.control.hwcam

import kotlin.coroutines.cancellation.CancellationException


internal class HeartbeatAction(
    private val owner: ControlledHwCamera,
) {
    suspend fun run() {
        val alive =
            try {
                // A null remoteHwCamera, a false reply and any exception other than cancellation
                // all count as a failed heartbeat.
                owner.remoteHwCamera?.sendHeartbeat() ?: false
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a cancelled heartbeat ends without stopping the
                // camera.
                throw e
            } catch (e: Exception) {
                false
            }
        if (!alive) {
            owner.stop(error = CameraError("HeartbeatFailed"))
        }
    }
}
