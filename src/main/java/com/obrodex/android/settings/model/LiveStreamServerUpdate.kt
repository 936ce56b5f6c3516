/*
 * Saves a live stream server to the settings store.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.LiveStreamService

class LiveStreamServerUpdate(
    private val model: SettingsModel,
    private val server: String,
    private val streamService: LiveStreamService

) {
    suspend fun execute() {
        // Stores the service's display name, not the service object itself.
        model.settingsStore.setLiveStreamServerServer(server, streamService.displayName)
    }
}
