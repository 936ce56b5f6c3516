/*
 * Persists the ColorSpaceTag through settingsDao and returns that DAO call's result.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.ColorSpaceTag

internal suspend fun SettingsRepository.setColorSpaceTag(colorSpaceTag: ColorSpaceTag) =
    settingsDao.setColorSpaceTag(colorSpaceTag)
