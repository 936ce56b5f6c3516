/*
 * Passes a received ICE candidate string straight to pipeline.processIceCandidate.
 */
package com.obrodex.android.remote.control

internal suspend fun ControlledSubordinate.relayIceCandidate(candidate: String) {
    pipeline.processIceCandidate(candidate)
}
