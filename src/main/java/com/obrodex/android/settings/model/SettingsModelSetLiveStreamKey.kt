/*
 * Saves the live stream key for one service, which the store receives only as its displayName
 * string.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.LiveStreamService

internal suspend fun SettingsModel.setLiveStreamKey(key: String, service: LiveStreamService) {
    settingsStore.setLiveStreamServiceKey(key, service.displayName)
}
