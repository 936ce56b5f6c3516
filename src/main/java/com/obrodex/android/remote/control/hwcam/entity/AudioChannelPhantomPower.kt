/*
 * Holds one audio channel's phantom power state and recognises its per-channel endpoint path.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class AudioChannelPhantomPower(val enabled: Boolean) : HwCamProperty() {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var channel = 0

    companion object {
        const val apiPath = "/audio/channel/(\\d+)/phantomPower"

        fun isApiPath(path: String): Boolean {
            return apiPath.toRegex().matches(path)
        }
    }
}
