/*
 * Suspends while passing the auto-upload flag to the store's selected-project auto-upload setting.
 */
package com.obrodex.android.settings.model

internal suspend fun SettingsModel.setAutoUpload(isEnabled: Boolean) {
    settingsStore.setAutoUploadToSelectedProject(isEnabled)
}
