/*
 * Emits a bare Unit on recordStateChanged to signal a record-state change.
 */
package com.obrodex.android.camera.model

internal suspend fun RecorderModel.emitRecordStateChanged() {
    recordStateChanged.emit(Unit)
}
