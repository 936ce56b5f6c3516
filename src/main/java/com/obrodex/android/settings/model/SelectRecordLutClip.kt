package com.obrodex.android.settings.model

/**
 * Not suspending; the flag is stored as given.
 */
internal fun SettingsModel.selectRecordLutClip(isEnabled: Boolean) {
    settingsStore.setRecordLut(isEnabled)
}
