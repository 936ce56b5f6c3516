/*
 * Returns true only when both the monitor and the audio meter display are enabled.
 */
package com.obrodex.android.settings.ui.category.audio

internal class AudioPanelViewModelAudioOutputEnabled {
    suspend operator fun invoke(
        monitorEnabled: Boolean,
        displayAudioMeters: Boolean
    ): Boolean {
        return monitorEnabled && displayAudioMeters
    }
}
