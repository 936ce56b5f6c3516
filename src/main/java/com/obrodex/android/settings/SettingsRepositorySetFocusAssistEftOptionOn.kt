/*
 * Passes the focus assist EFT option flag straight to the settings DAO.
 */
package com.obrodex.android.settings

suspend fun SettingsRepository.setFocusAssistEftOptionOn(isEnabled: Boolean) =
    settingsDao.updateFocusAssistEftOptionOn(isEnabled)
