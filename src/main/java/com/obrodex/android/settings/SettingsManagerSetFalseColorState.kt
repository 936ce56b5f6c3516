/*
 * Forwards the false color on/off flag to the settings repository.
 */
package com.obrodex.android.settings

internal suspend fun SettingsManager.setFalseColorState(isOn: Boolean) {
    with(repository) {
        setFalseColorEftOptionOn(isOn)
    }
}
