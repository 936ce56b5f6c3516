/*
 * Holds whether an audio channel is available; channel stays zero until assigned.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class AudioChannelAvailable (
    val available: Boolean,
): HwCamProperty() {
    var channel: Int = 0

    companion object {
        const val apiPath = "/audio/channel/(\\d+)/available"
    }
}
