/*
 * Stops a recording older than 5000 ms once space left is 5 or less, and warns once per recording
 * as remaining time falls under 300 (5 × 60) and under 120 (2 × 60).
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.blackmagiccam.ui.components.LowStorageEvent
import com.obrodex.android.blackmagiccam.ui.components.StorageTimeWarningEvent
import state.CameraState

class StartCollectingRecorderStorageCollector(private val viewModel: MainActivityViewModel) {
    suspend operator fun invoke(
        value: Any
    ) {
        val recorderModel = viewModel.recorderModel
        val storageModel = viewModel.storageModel
        // Read before stop(), so a recording stopped just above still runs the warning checks
        // below.
        val isRecording = recorderModel.recording.value as Boolean
        // Stop recording when almost no space is left, unless the recording has only just started
        if (
            storageModel.spaceLeft.value.toFloat() <= 5 &&
            isRecording &&
            (recorderModel.elapsed.value as CameraState).recordingTimeMs > 5000
        ) {
            viewModel.recordingTimeEvents.emit(LowStorageEvent())
            recorderModel.stop()
        }

        // Clearing both flags while idle lets the next recording warn again.
        if (!isRecording) {
            storageModel.warnedUnder120 = false
            storageModel.warnedUnder300 = false
            return
        }

        // Warn once when the remaining time drops below each threshold
        val timeLeft = storageModel.timeLeft.value.toFloat()
        // Example: timeLeft 250 is not under 120 but is under 300, so StorageTimeWarningEvent(5)
        // is emitted once; 100 goes on to the check below.
        if (!(timeLeft < 60f * 2f)) {
            if (timeLeft < 60f * 5f && !storageModel.warnedUnder300
            ) {
                viewModel.recordingTimeEvents.emit(StorageTimeWarningEvent(5))
                storageModel.warnedUnder300 = true
            }
            return
        }

        // Under 120 the 300 check is skipped, so a drop from above 300 straight to under 120 emits
        // only StorageTimeWarningEvent(2).
        if (storageModel.warnedUnder120) {
            return
        }
        viewModel.recordingTimeEvents.emit(StorageTimeWarningEvent(2))
        storageModel.warnedUnder120 = true
    }
}
