/*
 * Saves an HdmiOut choice by running the DAO setter on the IO dispatcher and returns once that
 * call finishes.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.HdmiOut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setHdmiOut(hdmiOut: HdmiOut) {
	withContext(Dispatchers.IO) {
		settingsDao.setHdmiOut(hdmiOut)
	}
}
