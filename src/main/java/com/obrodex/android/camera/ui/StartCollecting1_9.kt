/*
 * Shows or hides the video codec list bottom sheet in the control state, hiding the toolbar and
 * on-screen controls while it is selected.
 */
package com.obrodex.android.camera.ui

private suspend fun CameraScreenViewModel.startCollecting1_9() = cameraController.videoCodecListSelectedFlow().collect { selected ->
    cameraControlState.value = if (selected) {
        cameraControlState.value.copy(
            videoCodecListBottomSheetSelected = true,
            toolBarVisible = false,
            onScreenRelatedControlsVisible = false
        )
    } else {
        // Deselecting restores the toolbar and on-screen controls together.
        cameraControlState.value.copy(
            videoCodecListBottomSheetSelected = false,
            toolBarVisible = true,
            onScreenRelatedControlsVisible = true,
        )
    }
}
