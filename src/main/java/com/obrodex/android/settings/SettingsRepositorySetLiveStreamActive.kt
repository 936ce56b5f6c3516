/*
 * Sends the live stream active flag to settingsDao within Dispatchers.IO and returns what that
 * call returns.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setLiveStreamActive(isEnabled: Boolean) =
    withContext(Dispatchers.IO) { settingsDao.setLiveStreamActive(isEnabled) }
