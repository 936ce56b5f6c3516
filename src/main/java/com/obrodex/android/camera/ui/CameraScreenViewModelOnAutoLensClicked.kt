/*
 * Toggles auto-lens by reading its current value and storing the inverse.
 */
package com.obrodex.android.camera.ui

internal suspend fun CameraScreenViewModel.onAutoLensClicked() {
    val current = settings.autoLens().value as Boolean
    settings.setAutoLens(!current, featureScope)
}
