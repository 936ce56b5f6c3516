/*
 * Forwards the lens correction flag to settingsDao on the IO dispatcher, suspending until that
 * call finishes.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setLensCorrection(isEnabled: Boolean) =
    withContext(Dispatchers.IO) { settingsDao.setLensCorrection(isEnabled) }
