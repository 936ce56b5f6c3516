package com.obrodex.android.camera.ui

// Hide the stop-recording dialog
internal suspend fun CameraScreenViewModel.closeStopRecordingDialog() {
    // Callers must be in a coroutine because emit is a suspending call.
    stopRecordingDialogVisible.emit(false)
}
