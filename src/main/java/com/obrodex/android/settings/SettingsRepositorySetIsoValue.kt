/*
 * Passes the ISO value to settingsDao on the IO dispatcher without checking it, so no range is
 * enforced here.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setIsoValue(isoValue: Int) =
    withContext(Dispatchers.IO) { settingsDao.setIsoValue(isoValue) }
