/*
 * Holds a channel's selected input name; isApiPath accepts only whole paths such as
 * /audio/channel/2/input, not the description subpath.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class AudioChannelInput(
    val input: String
): HwCamProperty() {
    var channel: Int = 0

    companion object {
        const val apiPath = "/audio/channel/(\\d+)/input"
        fun isApiPath(path: String): Boolean {
            val regex = Regex(apiPath)
            return regex.matches(path)
        }
    }
}
