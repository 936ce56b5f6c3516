/*
 * Checks storage while recording. It stops a recording once the storage space value is 5 or less,
 * and emits one-time warnings as the remaining seconds drop below 300 and then below 120. The
 * warnedAt flags in storageModel keep each warning from repeating until recording stops, which
 * clears them.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.blackmagiccam.ui.components.StorageLowEvent
import com.obrodex.android.blackmagiccam.ui.components.StorageWarningEvent
import com.obrodex.android.utils.entity.CoreRecordingState
import unnamed.RecordingStateFactory

internal suspend fun MainActivityViewModel.checkStorageWarnings() {
    val recording = (recorderModel.status.value as CoreRecordingState).isRecording()
    val remainingMinutes = storageModel.storageSpace.value
    // Stop a recording that has run for more than five seconds once storage is almost full
    if (
        remainingMinutes <= 5f &&
        recording &&
        (recorderModel.recordingStatus.value as RecordingStateFactory).elapsedMillis > 5000
    ) {
        uiEvents.emit(StorageLowEvent())
        recorderModel.setRecording(false)
    }

    // Clearing both flags while idle lets the next recording warn again, and returning here skips
    // the threshold checks.
    if (!recording) {
        storageModel.warnedAt120 = false
        storageModel.warnedAt300 = false
        return
    }

    val seconds = storageModel.remainingSeconds.value as Float
    when {
        // Critical: < 2 min
        seconds < 120f -> {
            // At 90 seconds only this branch runs, so a skipped 5-minute warning is never emitted
            // afterwards.
            if (!storageModel.warnedAt120) {
                uiEvents.emit(StorageWarningEvent(remainingMinutes = 2))
                storageModel.warnedAt120 = true
            }
        }
        // Warning: 2-5 min
        seconds < 300f -> {
            if (!storageModel.warnedAt300) {
                uiEvents.emit(StorageWarningEvent(remainingMinutes = 5))
                storageModel.warnedAt300 = true
            }
        }
    }
}
