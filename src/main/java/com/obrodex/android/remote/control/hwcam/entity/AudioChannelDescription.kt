/*
 * Wraps a channel's input description and derives padding, phantom power and low-cut support from
 * the first capabilities entry, falling back to false or zero when no entry or value is present.
 */
package com.obrodex.android.remote.control.hwcam.entity

import kotlin.math.roundToInt

data class AudioChannelDescription(
    val description: Description,
): HwCamProperty() {
    var channel: Int = 0
    val isPaddingSupported: Boolean
        get() = description.capabilities?.firstOrNull()?.padding?.available ?: false
    val isPaddingForced: Boolean
        get() = description.capabilities?.firstOrNull()?.padding?.forced ?: false

    val isPhantomPowerSupported: Boolean
        get() = description.capabilities?.firstOrNull()?.isPhantomPowerSupported ?: false
    val isLowCutFilterSupported: Boolean
        get() = description.capabilities?.firstOrNull()?.isLowCutFilterSupported ?: false

    /**
     * Rounds the padding value to the nearest integer, so 2.5 gives 3, and a missing value gives
     * 0.
     */
    val paddingValue: Int get() = description.capabilities?.firstOrNull()?.padding?.value?.roundToInt() ?: 0

    data class Description(
        val gainRange: GainRange,
        val capabilities: List<Capabilities>,
    )

    companion object {
        const val apiPath = "/audio/channel/(\\d+)/input/description"
        fun isApiPath(path: String): Boolean {
            val regex = Regex(apiPath)
            // Whole-string match: /audio/channel/4/input/description passes, while a trailing
            // slash or extra segment fails.
            return regex.matches(path)
        }
    }
}
