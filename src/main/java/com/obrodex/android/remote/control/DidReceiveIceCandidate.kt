package com.obrodex.android.remote.control

/**
 * Route the ice candidate through the pipeline
 */
internal suspend fun Subordinate.didReceiveIceCandidate(candidate: String) {
    // The candidate string is passed to the pipeline unchanged.
    pipeline.processIceCandidate(candidate)
}
