/*
 * Waits 15 seconds, then stops the owner with a FailedToGetInitialValues error if its remote
 * camera has not yet received initial values.
 */
package com.obrodex.android.remote.control.hwcam


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ConnectionCheckerAction(
    private val owner: ControlledHwCamera,
) {
    suspend fun run(scope: CoroutineScope) {
        delay(15000L)
        // A null remoteHwCamera counts as not initialised, so it also leads to the stop.
        val initialised = owner.remoteHwCamera?.initialValuesReceived ?: false
        if (!initialised) {
            owner.stop(error = CameraError("FailedToGetInitialValues"))
        }
    }
}
