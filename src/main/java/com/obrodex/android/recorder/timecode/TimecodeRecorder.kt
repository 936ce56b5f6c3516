package com.obrodex.android.recorder.timecode

import android.os.Handler
import android.os.HandlerThread
import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.TimeCode
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.Flow
import unnamed.ValueWriter

/**
 * Keeps the timecode of the clip being recorded. A TimecodeTask posted on [handler] advances it
 * frame by frame while [valueWriter] is open; the video sessions that write the timecode track are
 * registered in [sessionList].
 */
class TimecodeRecorder(
    /** Whether the camera records; collectRecordingState follows it. */
    val recordingFlow: Flow<Boolean>,
    /** The timecode the selected source (time of day, Tentacle Sync, free run) reports. */
    val timecodeFlow: Flow<Any?>,
) {
    /** The recorder's state as the timecode sees it; frameOffset shifts a Tentacle timecode. */
    data class State(
        val recorder: CoreRecordingState = CoreRecordingState.NOT_RECORDING,
        val frameOffset: Long = 0L,
    )

    val lock = ReentrantLock()
    val sessionList = ArrayList<Any>()

    var handlerThread: HandlerThread = HandlerThread("TimeCode").also { it.start() }
    var handler: Handler = Handler(handlerThread.looper)

    /** The token of the running timecode task; closed = false stops the task. */
    var valueWriter: ValueWriter? = null

    var recordingState = State()
    var isRecording: Boolean = false
    var timecode: Any? = null

    var timeCode: TimeCode? = null
    var timecodeSource: Any? = null
    var frameRate: Int = 0
    var startTime: Long = 0L
    var elapsedTime: Long = 0L

    /** Stops the running timecode task; the last timecode stays readable. */
    fun stop() {
        valueWriter?.closed = false
        valueWriter = null
        handler.removeCallbacksAndMessages(null)
    }
}

/** Whether the recorder is recording (paused counts as recording). */
fun CoreRecordingState.isRecording(): Boolean = this != CoreRecordingState.NOT_RECORDING
