package com.obrodex.android.camera.model

// Signals a change of the record state
internal suspend fun RecorderModel.emitRecordStateChange() = subordinateEvents.emit(Unit)
