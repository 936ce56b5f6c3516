/*
 * Persists the IfMediaDropsFrame option through the DAO inside withContext(Dispatchers.IO), so
 * this suspend call resumes only after the DAO call returns.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.IfMediaDropsFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setIfMediaDropsFrame(ifMediaDropsFrame: IfMediaDropsFrame) {
	withContext(Dispatchers.IO) {
		settingsDao.setIfMediaDropsFrame(ifMediaDropsFrame)
	}
}
