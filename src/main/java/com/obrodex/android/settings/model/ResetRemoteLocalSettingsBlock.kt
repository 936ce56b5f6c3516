/*
 * Invoking this only asks the settings store to reset the remote and local settings.
 */
package com.obrodex.android.settings.model

class ResetRemoteLocalSettingsBlock(val settingsModel: SettingsModel) {

    suspend operator fun invoke() {
        settingsModel.settingsStore.resetRemoteLocalSettings()
    }
}
