package com.obrodex.android.recorder

import android.os.SystemClock
import com.obrodex.android.recorder.timecode.TimecodeRecorder
import com.obrodex.android.utils.entity.TimeCode
import unnamed.RunnableTask2
import unnamed.ValueWriter

/**
 * Advances the recording's timecode frame by frame on the timecode recorder's handler
 * (MediaCodecSession.startTimecode): while [token] is the running one (closed = true; stop clears
 * it), each run posts the clip time elapsed since the first run, on each new second, as the frame's
 * time (RunnableTask2: the recorder stores it and tells the sessions) and posts itself one frame later.
 * Off-speed clips play [speedFactor] times longer than they take to record.
 */
class TimecodeTask : Runnable {
    lateinit var token: ValueWriter
    lateinit var recorder: TimecodeRecorder
    @JvmField var offSpeed: Boolean = false
    @JvmField var speedFactor: Float = 1f
    @JvmField var frameRate: Float = 0f
    @JvmField var frameDurationMs: Double = 0.0
    @JvmField var timeCode: TimeCode? = null
    @JvmField var halfFrameMs: Long = 0L

    override fun run() {
        if (!token.closed) {
            return
        }
        val now = SystemClock.elapsedRealtime()
        if (recorder.startTime == 0L) {
            recorder.startTime = now
        }
        val elapsed = now - recorder.startTime
        val frameTimeMs = if (offSpeed) (elapsed * speedFactor).toLong() else elapsed
        // Once a second of clip time, as a key frame's time was (each status goes on to a controller
        // and to the growing upload).
        if (frameTimeMs / 1000 != recorder.elapsedTime / 1000) {
            recorder.handler.post(RunnableTask2(recorder, frameTimeMs * 1000L, 0L))
        }
        recorder.handler.postDelayed(this, frameDurationMs.toLong())
    }
}
