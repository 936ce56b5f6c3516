package com.obrodex.android.settings.model

/**
 * Inverts the current HDMI grids setting and stores the new value.
 */
internal suspend fun SettingsModel.toggleHdmiGrids() {
    // The next state is read from the flow's current value.
    val newSetting = isHdmiGrids.value.not()
    settingsStore.setHdmiGrids(newSetting)
}
