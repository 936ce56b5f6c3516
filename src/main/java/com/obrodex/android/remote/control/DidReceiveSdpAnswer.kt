package com.obrodex.android.remote.control

/**
 * Process the SDP Answer
 */
internal suspend fun Subordinate.didReceiveSdpAnswer(answer: String) {
    // The raw SDP text goes straight to the pipeline.
    pipeline.processSdpAnswer(answer)
}
