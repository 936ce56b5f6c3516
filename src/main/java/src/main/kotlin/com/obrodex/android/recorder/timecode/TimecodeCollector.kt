package com.obrodex.android.recorder.timecode

import kotlinx.coroutines.flow.d

internal suspend fun TimecodeRecorder.collectTimecodes() {
    // Each emitted value overwrites timecode, so only the latest one is kept.
    d.k(timecodeFlow, 1).collect { timecode = it }
}
