/*
 * Lists the inputs one audio channel supports, each with an availability flag.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class AudioChannelSupportedInputs(
    val inputs: List<Input>
) : HwCamProperty() {
    /**
     * Outside the constructor, so data-class equality ignores it.
     */
    var channel = 0

    data class Input(val input: String, val available: Boolean)

    companion object {
        const val apiPath = "/audio/channel/(\\d+)/supportedInputs"
    }
}
