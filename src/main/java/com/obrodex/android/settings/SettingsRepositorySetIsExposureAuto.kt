/*
 * Records whether exposure is automatic by calling the DAO setter on the IO dispatcher.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setIsExposureAuto(isEnabled: Boolean) {
	withContext(Dispatchers.IO) {
		settingsDao.setIsExposureAuto(isEnabled)
	}
}
