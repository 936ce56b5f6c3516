/*
 * When the timecode setting changes while nothing is recording, rebuilds the recording status from
 * the current one and publishes it through updateRecordingStatus. collectLatest cancels unfinished
 * handling once a newer timecode value arrives.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.TimeCode
import kotlinx.coroutines.flow.collectLatest
import unnamed.RecordingStateFactory
import unnamed.remainingTime

// Rebuilds the recording status when the timecode mode changes while not recording
internal suspend fun RecorderModel.observeTimeCode() = settings.timeCodeFlow.collectLatest {
    // The state is read once per emission, so a timecode change during recording leaves the status
    // as it was.
    if (recordingStateFlow.value == CoreRecordingState.NOT_RECORDING) {
        // Space and recorded counts are copied unchanged, so only the remaining time depends on
        // the new mode.
        val oldMonitor = recordingStatusFlow.value
        val newMonitor = when (it) {
            // Record run keeps the default remaining time
            TimeCode.RECORD_RUN -> RecordingStateFactory(
                freeSpace = oldMonitor.freeSpace,
                totalSpace = oldMonitor.totalSpace,
                recordedFrames = oldMonitor.recordedFrames,
                recordedSeconds = oldMonitor.recordedSeconds,
            )

            else -> RecordingStateFactory(
                freeSpace = oldMonitor.freeSpace,
                totalSpace = oldMonitor.totalSpace,
                remainingTime = remainingTime(),
                recordedFrames = oldMonitor.recordedFrames,
                recordedSeconds = oldMonitor.recordedSeconds,
            )
        }
        updateRecordingStatus(newMonitor)
    }
}
