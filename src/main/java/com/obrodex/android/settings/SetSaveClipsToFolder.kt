/*
 * A SettingsRepository extension that passes the folder string to settingsDao as given, with no
 * checks here.
 */
package com.obrodex.android.settings

suspend fun SettingsRepository.setSaveClipsToFolder(folder: String) {
    settingsDao.updateSaveClipsToFolder(folder)
}
