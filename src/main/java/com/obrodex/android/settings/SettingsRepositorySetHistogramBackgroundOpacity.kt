/*
 * Passes the histogram background opacity to the DAO unchanged, without clamping it, and runs that
 * call on the IO dispatcher instead of the caller's thread.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setHistogramBackgroundOpacity(histogramBackgroundOpacity: Float) {
	withContext(Dispatchers.IO) {
		settingsDao.setHistogramBackgroundOpacity(histogramBackgroundOpacity)
	}
}
