/*
 * Turns a hardware camera's livestream reason into one of two events, each carrying the camera
 * name, and emits it through the remote config.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.remote.control.hwcam.entity.LivestreamInfo
import unnamed.LivestreamNotSupported
import unnamed.LivestreamUnavailable

private class ProcessHwLivestreamAvailability(
    private val model: RemoteModel,
    private val unsupportedReasons: LivestreamInfo.Reason,
    private val camIdName: String,
) {
    suspend operator fun invoke() {
        val event =
            if (unsupportedReasons == LivestreamInfo.Reason.NotSupported) {
                LivestreamNotSupported().apply {
                    this.name = camIdName
                }
            } else {
                LivestreamUnavailable().apply {
                    this.cameraName = camIdName
                }
            }
        model.remoteConfig.emitTo(event)
    }
}
