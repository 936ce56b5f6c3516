/*
 * Forwards the focus assist choice unchanged to the settings DAO update.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.FocusAssist

suspend fun SettingsRepository.setFocusAssist(focusAssist: FocusAssist) =
    settingsDao.updateFocusAssist(focusAssist)
