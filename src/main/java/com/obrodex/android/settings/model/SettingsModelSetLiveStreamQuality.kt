/*
 * Saves the chosen quality for a live stream service: the store receives the quality value
 * unchanged and the service only as its displayName string.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.LiveStreamQuality
import com.obrodex.android.utils.entity.LiveStreamService

internal suspend fun SettingsModel.setLiveStreamQuality(quality: LiveStreamQuality, service: LiveStreamService) {
    settingsStore.setLiveStreamQuality(quality, service.displayName)
}
