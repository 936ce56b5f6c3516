package com.obrodex.android.remote.control

import kotlinx.coroutines.launch

/**
 * Routes signaling-server events to the subordinate. SDP and ICE work is launched on its scope, so
 * these calls return before the pipeline processes the data.
 */
class SubordinateServerActions(private val controller: SubordinateRemoteControl) {

    suspend fun controllerDidAuthorize() {
        controller.stopRemotePreview(false)
    }

    suspend fun controllerDidDisconnect(sendEvent: Boolean, error: Error?) {
        // The error is not used; only sendEvent affects state.
        controller.stopRemotePreview(sendEvent)
    }

    fun didReceiveIceCandidate(candidate: String) {
        controller.scope.launch {
            controller.pipeline.processIceCandidate(candidate)
        }
    }

    fun didReceiveSdpAnswer(sdp: String) {
        controller.scope.launch {
            controller.pipeline.processSdpAnswer(sdp)
        }
    }

    fun didReceiveSdpOffer(sdp: String) {
        controller.scope.launch {
            controller.pipeline.processSdpOffer(sdp)
        }
    }
}
