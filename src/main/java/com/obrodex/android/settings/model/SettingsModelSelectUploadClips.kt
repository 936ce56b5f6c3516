/*
 * Hands the chosen upload clips option to settingsStore unchanged, without any checks.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.UploadClips

suspend fun SettingsModel.selectUploadClips(value: UploadClips) {
    settingsStore.setUploadClips(value)
}
