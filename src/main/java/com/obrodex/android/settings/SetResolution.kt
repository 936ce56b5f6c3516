/*
 * A SettingsRepository extension that passes the android.util.Size resolution unchanged to
 * settingsDao's update call.
 */
package com.obrodex.android.settings

import android.util.Size

suspend fun SettingsRepository.setResolution(resolution: Size) {
    settingsDao.updateResolution(resolution)
}
