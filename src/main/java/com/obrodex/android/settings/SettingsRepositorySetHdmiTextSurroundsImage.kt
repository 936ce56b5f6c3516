/*
 * Writes the flag for text surrounding the image through the DAO, switching to Dispatchers.IO
 * first.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setHdmiTextSurroundsImage(isEnabled: Boolean) {
	withContext(Dispatchers.IO) {
		settingsDao.setHdmiTextSurroundsImage(isEnabled)
	}
}
