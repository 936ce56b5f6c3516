package com.obrodex.android.settings.model

/**
 * Inverts the current flip image setting and stores the new value.
 */
internal fun SettingsModel.toggleFlipImage() {
    // This function is not suspend, so setFlipImage must be a non-suspending call.
    val newSetting = flipImage.value.not()
    settingsStore.setFlipImage(newSetting)
}
