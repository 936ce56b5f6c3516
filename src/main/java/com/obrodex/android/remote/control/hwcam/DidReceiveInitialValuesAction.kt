/*
 * Passes the initial-values event on to the owner's remote camera, and does nothing when that
 * camera is null.
 */
package com.obrodex.android.remote.control.hwcam

import kotlinx.coroutines.CoroutineScope

internal class DidReceiveInitialValuesAction(
    private val owner: ControlledHwCamera,
) {
    suspend fun run(scope: CoroutineScope) {
        owner.remoteHwCamera?.onInitialValuesReceived()
    }
}
