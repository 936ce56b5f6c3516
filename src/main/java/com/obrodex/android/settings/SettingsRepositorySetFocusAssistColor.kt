/*
 * Hands the focus assist color unchanged to the settings DAO's update method.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.FocusAssistColor

suspend fun SettingsRepository.setFocusAssistColor(focusAssistColor: FocusAssistColor) =
    settingsDao.updateFocusAssistColor(focusAssistColor)
