package com.obrodex.android.remote.control.hwcam


internal class HeartbeatAction(
    private val owner: ControlledHwCamera,
) {
    suspend fun run() {
        val alive =
            try {
                owner.remoteHwCamera?.sendHeartbeat() ?: false
            } catch (e: Exception) {
                false
            }
        if (!alive) {
            owner.stop(error = CameraError("HeartbeatFailed"))
        }
    }
}
