/*
 * Saves the profile string for one live stream service, which the store receives only as its
 * displayName string.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.LiveStreamService

internal suspend fun SettingsModel.setLiveStreamProfile(profile: String, service: LiveStreamService) {
    settingsStore.setLiveStreamServiceProfile(profile, service.displayName)
}
