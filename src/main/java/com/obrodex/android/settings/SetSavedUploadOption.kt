/*
 * A SettingsRepository extension that passes the UploadClips option unchanged to settingsDao's
 * update call.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.UploadClips

suspend fun SettingsRepository.setSavedUploadOption(savedUploadOption: UploadClips) {
    settingsDao.updateSavedUploadOption(savedUploadOption)
}
