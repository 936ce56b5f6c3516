/*
 * Saves the chosen live-stream service as current, then its key, optional passphrase and quality
 * under that service id.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.LiveStreamQuality

internal suspend fun selectServiceSettings(
    settings: SettingsManager,
    serviceId: String,
    key: String,
    passphrase: String?,
    quality: LiveStreamQuality
) {
    settings.setLiveStreamService(serviceId)
    settings.setLiveStreamServiceKey(key, serviceId)
    // A null passphrase skips this write entirely for the service.
    passphrase?.let { settings.setLiveStreamServicePassphrase(it, serviceId) }
    settings.setLiveStreamQuality(quality, serviceId)
}
