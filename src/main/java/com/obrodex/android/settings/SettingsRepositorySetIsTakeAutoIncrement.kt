/*
 * Unlike the other setters here, this one routes its flag to slateDao rather than settingsDao, on
 * the IO dispatcher.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setIsTakeAutoIncrement(isTakeAutoIncrement: Boolean) =
    withContext(Dispatchers.IO) { slateDao.setIsTakeAutoIncrement(isTakeAutoIncrement) }
