/*
 * Saves the passphrase for a live stream service, identified to the store by its displayName
 * rather than the service value itself.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.LiveStreamService

internal suspend fun SettingsModel.setLiveStreamPassphrase(passphrase: String, service: LiveStreamService) {
    settingsStore.setLiveStreamServicePassphrase(passphrase, service.displayName)
}
