/*
 * Shows or hides the exposure overlay, then refreshes the preview if it is hidden or not visible.
 */
package com.obrodex.android.camera.ui

internal suspend fun CameraScreenViewModel.setPreviewUiState1(visible: Boolean) {
    exposureHandler.overlay.setVisible(visible)
    if (uiState.isPreviewHidden || !previewVisible.flow.value) refreshPreview()
}
