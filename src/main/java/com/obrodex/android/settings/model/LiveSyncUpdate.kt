/*
 * Stores the flag through the settings store's growing-upload setter when executed.
 */
package com.obrodex.android.settings.model

class LiveSyncUpdate(
    private val model: SettingsModel,
    private val isEnabled: Boolean
) {
    suspend fun execute() {
        model.settingsStore.setGrowingUploadEnabled(isEnabled)
    }
}
