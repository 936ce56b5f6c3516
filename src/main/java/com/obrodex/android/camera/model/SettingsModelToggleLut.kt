package com.obrodex.android.camera.model

import unnamed.SettingChanger

/**
 * Toggle LUT active
 */
internal suspend fun SettingsModel.toggleLut(
    settingsChecker: SettingChanger
) {

    // Copy of the current settings with the flag turned on, checked before it is applied
    val selectedItem = settings.getCurrentSettings().copy(selected = true)

    // The checker gets the enabled copy; only the third callback acts, and the last one does
    // nothing.
    settingsChecker.change(
        selectedItem,
        null,
        {
            // Turn off the mask
            settings.setMask(active = false)
        },
        {}
    )
}
