/*
 * Hands the chosen file name convention unchanged to the settings DAO's update method.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.FileNameConvention

suspend fun SettingsRepository.setFilenameConvention(filenameConvention: FileNameConvention) =
    settingsDao.updateFilenameConvention(filenameConvention)
