package com.obrodex.android.camera.model

// Signals that a recording was saved successfully
internal suspend fun RecorderModel.emitSuccessfulRecording() = propertyEvents.emit(Unit)
