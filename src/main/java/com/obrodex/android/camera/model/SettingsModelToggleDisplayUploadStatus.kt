package com.obrodex.android.camera.model

/**
 * Toggles the display upload status setting
 */
internal suspend fun SettingsModel.toggleDisplayUploadStatus() {
    // Stores the negation of the value read here.
    val current = settings.displayUploadStatus.value
    settings.setDisplayUploadStatus(!current)
}
