package com.obrodex.android.camera.model

/**
 * Sends the current record state, converted to a camera property, to remote.
 */
internal suspend fun RecorderModel.fireRecordStateChangedEvent() {
    remote.sendProperty(toCameraProperty(recordState.flow.value))
}
