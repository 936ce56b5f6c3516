package com.obrodex.android.settings.model

/**
 * Inverts the current HDMI FHD setting and stores the new value.
 */
internal suspend fun SettingsModel.toggleHdmiFhd() {
    // The flow's current value is flipped, then written back through the store.
    val newSetting = isHdmiFhd.value.not()
    settingsStore.setHdmiFhd(newSetting)
}
