/*
 * Copies timecodeFlow values into timecode, ignoring the first emission through drop(1).
 */
package com.obrodex.android.recorder.timecode

import kotlinx.coroutines.flow.drop

internal suspend fun TimecodeRecorder.collectTimecodes() {
    timecodeFlow.drop(1).collect { timecode = it }
}
