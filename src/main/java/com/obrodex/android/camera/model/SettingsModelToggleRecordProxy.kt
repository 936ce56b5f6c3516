/*
 * Toggles proxy recording by delegating to the settings store's own toggle.
 */
package com.obrodex.android.camera.model

/**
 * Toggles proxy recording
 */
internal suspend fun SettingsModel.toggleRecordProxy() {
    settings.toggleRecordProxy()
}
