/*
 * Asks the owner to restart the remote preview; on failure it only logs an error and leaves the
 * camera running.
 */
package com.obrodex.android.remote.control.hwcam

import kotlinx.coroutines.CoroutineScope

internal class PipelineDisconnectedAction(
    private val owner: ControlledHwCamera,
) {
    suspend fun run(scope: CoroutineScope) {
        val result = owner.restartRemotePreview()
        if (!result) {
            owner.logger.error("remoteControl | ControlledHwCamera not able to restartRemotePreview")
        }
    }
}
