package com.obrodex.android.recorder.timecode

import kotlinx.coroutines.flow.d

internal suspend fun TimecodeRecorder.collectRecordingState() {
    // isRecording is replaced by each value the lambda receives.
    d.g(recordingFlow) { isRecording = it }
}
