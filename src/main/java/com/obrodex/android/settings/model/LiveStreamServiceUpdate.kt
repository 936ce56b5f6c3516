/*
 * Saves the given live stream service name to the settings store.
 */
package com.obrodex.android.settings.model

class LiveStreamServiceUpdate(
    private val model: SettingsModel,
    private val serviceName: String
) {
    suspend fun execute() {
        model.settingsStore.setLiveStreamService(serviceName)
    }
}
