/*
 * Passes the camera name to the settings store; unlike the other setters, this call does not
 * suspend.
 */
package com.obrodex.android.settings.model

internal fun SettingsModel.setCameraName(value: String) {
    settingsStore.setCameraName(value)
}
