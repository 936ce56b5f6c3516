package com.obrodex.android.camera.ui

/**
 * The record button and the stop-recording dialog's confirm: toggles recording on the current source.
 */
internal fun CameraScreenViewModel.onRecordClicked() {
    toggleRecording()
}
