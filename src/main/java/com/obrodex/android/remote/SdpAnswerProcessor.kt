/*
 * Sends the SDP answer with nativeHandle as it is, without waiting for a handle other than -1.
 */
package com.obrodex.android.remote

internal suspend fun GstreamerPipeline.processSdpAnswer(sdp: String) {
    gstreamer.processSdpAnswer(sdp, nativeHandle)
}
