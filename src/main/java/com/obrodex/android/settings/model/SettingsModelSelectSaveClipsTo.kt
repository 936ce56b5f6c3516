/*
 * Hands the chosen SaveClipsTo value to settingsStore.saveClipsToFolderOf without changing it.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.SaveClipsTo

suspend fun SettingsModel.selectSaveClipsTo(value: SaveClipsTo) {
    settingsStore.saveClipsToFolderOf(value)
}
