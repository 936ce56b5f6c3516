/*
 * Saves the new wireless mode, then reconfigures the Nucleus model with that mode and the channel
 * currently held by the settings model.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.NucleusWirelessMode

/** The body of the coroutine that SettingsModel.setTiltaNucleusWirelessMode launches. */
class NucleusWirelessModeUpdate(
    private val model: SettingsModel,
    private val mode: NucleusWirelessMode
) {
    suspend fun execute() {
        model.settingsStore.setNucleusWirelessMode(mode)
        model.tiltaNucleusModel.configure(mode, model.tiltaNucleusWirelessChannel.value)
    }
}
