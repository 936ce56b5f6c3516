package com.obrodex.android.camera.ui

/**
 * Preview is shown only if the recorder is ready and regular recording space remains.
 */
internal fun CameraScreenViewModel.onRecordClicked() {
    val hasRecordingSpaceRegular = recordingSpaceState.value.hasRegularSpace
    if (recorder.isReady() && hasRecordingSpaceRegular) {
        previewUi.visibility.set(true)
    }
}
