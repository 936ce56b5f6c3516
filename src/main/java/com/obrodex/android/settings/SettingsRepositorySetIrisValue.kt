/*
 * Stores the iris float through the DAO unchanged, running the call on Dispatchers.IO.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setIrisValue(irisValue: Float) {
	withContext(Dispatchers.IO) {
		settingsDao.setIrisValue(irisValue)
	}
}
