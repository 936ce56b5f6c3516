/*
 * Records preview visibility, refreshing the preview when options demand it or the toggle is off.
 */
package com.obrodex.android.camera.ui

internal fun CameraScreenViewModel.setPreviewUiState(visible: Boolean) {
    previewUi.visibility.set(visible)
    if (previewOptions.alwaysUpdate || !previewToggle.state.value) {
        updatePreview()
    }
}
