/*
 * Copies each recordingFlow value into isRecording, suspending until the flow completes.
 */
package com.obrodex.android.recorder.timecode


internal suspend fun TimecodeRecorder.collectRecordingState() {
    recordingFlow.collect { isRecording = it }
}
