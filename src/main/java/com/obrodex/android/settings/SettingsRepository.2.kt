package com.obrodex.android.settings

import com.obrodex.android.utils.entity.EftAspectRatio
import com.obrodex.android.utils.entity.GridsOpacity
import com.obrodex.android.utils.entity.ZoomRockerDirection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SettingsDaoImpl

/**
 * Every setter moves its settingsDao write onto Dispatchers.IO, so callers may call it from the
 * main thread without blocking it. The call suspends until the DAO returns, and any exception the
 * DAO throws reaches the caller.
 */
class SettingsRepository(
    private val settingsDao: SettingsDaoImpl,
) {

    private suspend fun setGrowingUploadEnabled(isEnabled: Boolean) =
            withContext(Dispatchers.IO) { settingsDao.setGrowingUploadEnabled(isEnabled) }

    private suspend fun setFocusDemandDirection(direction: ZoomRockerDirection) =
            withContext(Dispatchers.IO) { settingsDao.setFocusDemandDirection(direction) }

    private suspend fun setGridsThirdsOptionOn(isEnabled: Boolean) =
            withContext(Dispatchers.IO) { settingsDao.setGridsThirdsOptionOn(isEnabled) }

    private suspend fun setGridsDotOptionOn(isEnabled: Boolean) =
            withContext(Dispatchers.IO) { settingsDao.setGridsDotOptionOn(isEnabled) }

    private suspend fun setGridsCrossHairsOptionOn(isEnabled: Boolean) =
            withContext(Dispatchers.IO) { settingsDao.setGridsCrossHairsOptionOn(isEnabled) }

    private suspend fun setGridsLevelOption(isEnabled: Boolean) =
            withContext(Dispatchers.IO) { settingsDao.setGridsLevelOption(isEnabled) }

    private suspend fun setGridsEftOptionOn(isEnabled: Boolean) =
            withContext(Dispatchers.IO) { settingsDao.setGridsEftOptionOn(isEnabled) }

    private suspend fun setGridsOpacity(opacity: GridsOpacity) =
            withContext(Dispatchers.IO) { settingsDao.setGridsOpacity(opacity) }

    /**
     * No range or NaN check is made here. The value goes to the DAO exactly as given.
     */
    private suspend fun setFocusValue(focusValue: Float) =
            withContext(Dispatchers.IO) { settingsDao.setFocusValue(focusValue) }

    private suspend fun setFramingGuideValue(framingGuideValue: EftAspectRatio) = withContext(Dispatchers.IO) {
        settingsDao.setFramingGuideValue(framingGuideValue)
    }
}
