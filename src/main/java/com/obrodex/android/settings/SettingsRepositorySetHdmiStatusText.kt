/*
 * Suspends the caller while the DAO records the HDMI status-text flag on the IO dispatcher.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setHdmiStatusText(isEnabled: Boolean) {
	withContext(Dispatchers.IO) {
		settingsDao.setHdmiStatusText(isEnabled)
	}
}
