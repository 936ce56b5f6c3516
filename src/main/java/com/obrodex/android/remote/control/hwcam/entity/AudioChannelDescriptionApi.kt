/*
 * Converts the API shape, where capabilities is one object, into the domain description by
 * wrapping that object in a one-element list.
 */
package com.obrodex.android.remote.control.hwcam.entity

// API form of [AudioChannelDescription], carrying a single capabilities entry.
data class AudioChannelDescriptionApi(
    val description: Description,
) {
    data class Description(
        val gainRange: GainRange,
        val capabilities: Capabilities,
    )

    /**
     * The new description keeps its default channel of zero.
     */
    fun toAudioChannelDescription(): AudioChannelDescription {
        return AudioChannelDescription(
            description = AudioChannelDescription.Description(
                gainRange = description.gainRange,
                capabilities = listOf(description.capabilities)
            )
        )
    }
}
