package com.obrodex.android.remote.control

/**
 * Process the SDP Offer
 */
internal suspend fun Subordinate.didReceiveSdpOffer(offer: String) {
    // The pipeline receives the offer text as given.
    pipeline.processSdpOffer(offer)
}
