/*
 * Holds one audio channel's low-cut filter state and recognises its per-channel endpoint path.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class AudioChannelLowCutFilter(val enabled: Boolean) : HwCamProperty() {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var channel = 0

    companion object {
        const val apiPath = "/audio/channel/(\\d+)/lowCutFilter"

        fun isApiPath(path: String): Boolean {
            return apiPath.toRegex().matches(path)
        }
    }
}
