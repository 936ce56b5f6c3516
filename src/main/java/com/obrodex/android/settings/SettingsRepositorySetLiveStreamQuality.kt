/*
 * Passes quality and service together, unchanged, to liveStreamDao rather than settingsDao, on the
 * IO dispatcher.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.LiveStreamQuality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setLiveStreamQuality(quality: LiveStreamQuality, service: String) =
    withContext(Dispatchers.IO) { liveStreamDao.setLiveStreamQuality(quality, service) }
