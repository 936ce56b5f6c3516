package com.obrodex.android.settings.ui.category.audio

internal class AudioPanelViewModelAudioOutputEnabled1 {
    suspend operator fun invoke(
        maxChannelCount: Boolean,
        brandedAudioCapable: Boolean
    ): Boolean {
        // Output counts as enabled only when both flags are true.
        val anyOutputEnabled = maxChannelCount && brandedAudioCapable
        return anyOutputEnabled
    }
}
