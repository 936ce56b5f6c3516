/*
 * Forwards the focus assist value unchanged to the settings DAO's update call.
 */
package com.obrodex.android.settings

suspend fun SettingsRepository.setFocusAssistValue(focusAssistValue: Float) =
    settingsDao.updateFocusAssistValue(focusAssistValue)
