package com.obrodex.android.camera.ui.viewmodel

/**
 * Toggles the cine setting
 */
private suspend fun IrisViewModel.onCineButtonClickedJob() {
    // Writes the inverse of the current value, and cineEnabled itself is not set here.
    val enable = !cineEnabled.value
    settings.setCineEnabled(enable)
}
