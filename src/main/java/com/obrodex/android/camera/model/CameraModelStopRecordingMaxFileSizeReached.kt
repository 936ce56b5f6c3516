package com.obrodex.android.camera.model

/**
 * Signals that recording should stop because the maximum file size was reached.
 */
suspend fun CameraModel.stopRecordingMaxFileSizeReached() {
    // The event carries no data; collectors react to the signal itself.
    maxFileSizeReachedFlow.emit(Unit)
}
