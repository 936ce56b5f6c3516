package com.obrodex.android.settings.model

import android.net.Uri

/**
 * The Uri is saved as its string form, so readers must parse it back.
 */
suspend fun SettingsModel.selectSaveClipsLocation(value: Uri) {
    val mgr = this.settingsStore
    mgr.setSaveClipsToFolder(value.toString())
}
