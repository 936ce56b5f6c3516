package com.obrodex.android.camera.model

/**
 * Signals one successful recording by emitting Unit on successfulRecordingEvents.
 */
internal suspend fun RecorderModel.incrementSuccessfulRecordings() {
    successfulRecordingEvents.emit(Unit)
}
