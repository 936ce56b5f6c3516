package com.obrodex.android.remote.model

/**
 * Callbacks of the WebRTC pipeline (NativeGstreamer) towards the app: signalling to relay to the
 * peer, and data channel events and messages.
 */
interface GsPipelineMessaging {
    fun didCloseDataChannel()
    fun didCreateIceCandidate(candidate: String, sdpMLineIndex: Int)
    fun didCreateSdpAnswer(sdp: String)
    fun didCreateSdpOffer(sdp: String)
    fun didOpenDataChannel()
    fun didReceiveDataChannelMessage(data: ByteArray)
}
