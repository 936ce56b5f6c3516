/*
 * Holds the number of audio channels read from the channels endpoint.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class AudioChannels(val channels: Int) : HwCamProperty() {
    companion object {
        const val apiPath = "/audio/channels"
    }
}
