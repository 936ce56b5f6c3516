/*
 * A SettingsRepository extension that passes the SaveClipsTo choice unchanged to settingsDao's
 * update call.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.SaveClipsTo

suspend fun SettingsRepository.setSaveClipsTo(saveClipsTo: SaveClipsTo) {
    settingsDao.updateSaveClipsTo(saveClipsTo)
}
