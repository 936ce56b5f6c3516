/*
 * Holds a channel's gain and normalised level; the path pattern captures the channel number.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class AudioChannelLevel(
    val gain: Float,
    val normalised: Float
): HwCamProperty() {
    var channel: Int = 0

    companion object {
        const val apiPath = "/audio/channel/(\\d+)/level"
    }
}
