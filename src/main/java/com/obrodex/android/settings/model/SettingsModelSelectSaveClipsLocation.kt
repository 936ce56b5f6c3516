/*
 * Passes the chosen folder Uri to settingsStore in its toString() form.
 */
package com.obrodex.android.settings.model

import android.net.Uri

suspend fun SettingsModel.selectSaveClipsLocation(value: Uri) {
    settingsStore.setSaveClipsToFolder(value.toString())
}
