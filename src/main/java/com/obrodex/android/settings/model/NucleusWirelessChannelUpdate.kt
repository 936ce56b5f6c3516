package com.obrodex.android.settings.model

/** The body of the coroutine that SettingsModel.setTiltaNucleusWirelessChannel launches. */
class NucleusWirelessChannelUpdate(
    private val model: SettingsModel,
    private val channel: Int
) {
    suspend fun execute() {
        // Persist the channel before pushing wireless settings, passing the new channel value
        // directly.
        model.settingsStore.setNucleusWirelessChannel(channel)
        model.tiltaNucleusModel.configure(model.tiltaNucleusWirelessMode.value, channel)
    }
}
