/*
 * Runs settingsDao.setIsFocusAuto on the IO dispatcher, suspending the caller and returning that
 * call's result.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setIsFocusAuto(isEnabled: Boolean) =
    withContext(Dispatchers.IO) { settingsDao.setIsFocusAuto(isEnabled) }
