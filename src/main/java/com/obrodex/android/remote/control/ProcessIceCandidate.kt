/*
 * Passes the ICE candidate string straight to the subordinate's pipeline.
 */
package com.obrodex.android.remote.control

/**
 * Handles ICE candidate.
 */
internal suspend fun ControlledSubordinate.processIceCandidate(candidate: String) {
    pipeline.processIceCandidate(candidate)
}
