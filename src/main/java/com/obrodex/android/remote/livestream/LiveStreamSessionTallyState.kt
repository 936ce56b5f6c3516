package com.obrodex.android.remote.livestream

/**
 * Tally of a live stream session, indexed by the value the streaming client reports; a value
 * outside the entries is Unknown.
 */
enum class LiveStreamSessionTallyState {
    Unknown,
    OnAir,
    Preview,
    OnAirAndPreview,
}
