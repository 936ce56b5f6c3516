/*
 * Hands an SDP offer to gstreamer only once nativeHandle is no longer -1, the unset value,
 * checking again every second.
 */
package com.obrodex.android.remote

import kotlinx.coroutines.b
import kotlinx.coroutines.delay

internal suspend fun GstreamerPipeline.processSdpOffer(sdp: String) {
    b.p(10_000L) {
        // Wait until the native pipeline handle is available.
        do {
            val currentNativeHandle = nativeHandle

            if (currentNativeHandle != -1L) {
                gstreamer.processSdpOffer(sdp, currentNativeHandle)
                // Leaves the lambda given to p, which ends the loop.
                return@p
            } else {
                delay(1_000L)
            }
        } while (true)
    }
}
