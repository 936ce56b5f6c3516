/*
 * Persists the HDMI zebra flag by calling the DAO inside an IO-dispatcher context.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setHdmiZebra(isEnabled: Boolean) {
	withContext(Dispatchers.IO) {
		settingsDao.setHdmiZebra(isEnabled)
	}
}
