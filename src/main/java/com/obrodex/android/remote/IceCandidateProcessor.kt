/*
 * Hands an ICE candidate to gstreamer only once nativeHandle is set, checking again every second
 * while it is still -1.
 */
package com.obrodex.android.remote

import kotlinx.coroutines.b
import kotlinx.coroutines.delay

internal suspend fun GstreamerPipeline.processIceCandidate(
    candidate: String,
    sdpMLineIndex: Int,
) {
    b.p(10_000L) {
        // Wait until the native pipeline handle is available.
        do {
            // Reading the handle once keeps the check and the call on the same value.
            val currentNativeHandle = nativeHandle

            if (currentNativeHandle != -1L) {
                gstreamer.processIceCandidate(candidate, sdpMLineIndex, currentNativeHandle)
                return@p
            } else {
                delay(1_000L)
            }
        } while (true)
    }
}
