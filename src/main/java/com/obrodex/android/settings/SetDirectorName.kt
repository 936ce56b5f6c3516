package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes through slateDao rather than settingsDao; a null name is passed on unchanged.
 */
internal suspend fun SettingsRepository.setDirectorName(directorName: String?) {
    withContext(Dispatchers.IO) {
        slateDao.setDirectorName(directorName)
    }
}
