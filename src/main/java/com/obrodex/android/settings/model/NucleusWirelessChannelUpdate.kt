package com.obrodex.android.settings.model

class NucleusWirelessChannelUpdate(
    private val model: SettingsModel,
    private val channel: Int
) {
    suspend fun execute() {
        // Persist the channel before pushing wireless settings, passing the new channel value
        // directly.
        model.settingsStore.setNucleusWirelessChannel(channel)
        model.deviceInfoSource.updateWirelessSettings(
            nucleusMode = model.getRemoteCamHideFeedFlow().value,
            nucleusChannel = channel
        )
    }
}
