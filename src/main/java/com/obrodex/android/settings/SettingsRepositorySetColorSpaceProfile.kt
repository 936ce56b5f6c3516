/*
 * Saves the colour space profile through settingsDao.setColorProfile and returns whatever that
 * call returns.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.ColorSpaceProfile

internal suspend fun SettingsRepository.setColorSpaceProfile(colorSpace: ColorSpaceProfile) =
    settingsDao.setColorProfile(colorSpace)
