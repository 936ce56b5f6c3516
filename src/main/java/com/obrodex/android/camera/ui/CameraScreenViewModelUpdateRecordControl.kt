/*
 * Sets the record control's isActive flag from isRecording, keeping its other fields through copy.
 */
package com.obrodex.android.camera.ui

internal suspend fun CameraScreenViewModel.updateRecordControl(isRecording: Boolean) {
    recordControlState.value = recordControlState.value.copy(isActive = isRecording)
}
