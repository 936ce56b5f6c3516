/*
 * Stores the HDMI safe-area flag by calling the DAO under Dispatchers.IO, off the caller's thread.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setHdmiSafeArea(isEnabled: Boolean) {
	withContext(Dispatchers.IO) {
		settingsDao.setHdmiSafeArea(isEnabled)
	}
}
