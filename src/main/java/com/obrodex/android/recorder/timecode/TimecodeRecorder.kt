package com.obrodex.android.recorder.timecode

import android.os.Handler
import android.os.HandlerThread
import com.obrodex.android.camera.domain.VideoSession
import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.TimeCode
import java.time.LocalTime
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.Flow
import unnamed.RecordingStateFactory
import unnamed.ValueWriter

/**
 * Keeps the timecode of the clip being recorded. A TimecodeTask posted on [handler] advances it
 * frame by frame while [valueWriter] is open, each frame's time reaching the sessions through
 * RunnableTask2; the video sessions that write the timecode track are registered in [sessionList].
 */
class TimecodeRecorder(
    /** Whether the camera records; collectRecordingState follows it. */
    val recordingFlow: Flow<Boolean>,
    /** The timecode the selected source (time of day, Tentacle Sync, free run) reports. */
    val timecodeFlow: Flow<Any?>,
) {
    /** The recorder's state as the timecode sees it; frameOffset shifts a Tentacle timecode. */
    data class State(
        val coreRecordingState: CoreRecordingState = CoreRecordingState.NOT_RECORDING,
        val frameOffset: Long = 0L,
    )

    val lock = ReentrantLock()
    val sessionList = ArrayList<Any>()

    @JvmField var handlerThread: HandlerThread = HandlerThread("TimeCode").also { it.start() }
    @JvmField var handler: Handler = Handler(handlerThread.looper)

    /** The token of the running timecode task; closed = false stops the task. */
    @JvmField var valueWriter: ValueWriter? = null

    var recordingState = State()
    var isRecording: Boolean = false
    var timecode: Any? = null

    /** When the running pause began (wall clock, ms); resume adds the pause to [pausedDuration]. */
    @JvmField var pauseStartedAt: Long = 0L
    /** The time this recording has spent paused, in ms. */
    @JvmField var pausedDuration: Long = 0L
    /** The time of day the recording started at, in ms since midnight: the clip's start timecode. */
    @JvmField var startMillisOfDay: Long = 0L

    var timeCode: TimeCode? = null
    var timecodeSource: Any? = null
    var frameRate: Int = 0
    var startTime: Long = 0L
    var elapsedTime: Long = 0L

    /** Marks the recording as started (RecorderCommandTask's start, after the timecode task). */
    fun start() {
        startMillisOfDay = LocalTime.now().toNanoOfDay() / 1_000_000L
        pauseStartedAt = 0L
        pausedDuration = 0L
        setRecorderState(CoreRecordingState.RECORDING)
    }

    /** Stops the running timecode task and the recording; the last timecode stays readable. */
    fun stop() {
        valueWriter?.closed = false
        valueWriter = null
        handler.removeCallbacksAndMessages(null)
        setRecorderState(CoreRecordingState.NOT_RECORDING)
    }

    /**
     * Sets the recorder's state (recording, paused, not recording), keeping the frame offset, and
     * tells the registered sessions.
     */
    fun setRecorderState(state: CoreRecordingState) {
        recordingState = recordingState.copy(coreRecordingState = state)
        emitState()
    }

    /**
     * Tells every video session registered in [sessionList] the recording's status
     * (VideoSession.onRecordingStateChanged: the clip name, the camera model's recording status).
     */
    fun emitState() {
        // Built and told under the lock: the timecode thread's per-frame status (RunnableTask2) and
        // the control thread's state changes reach the sessions in the order they were read.
        lock.withLock {
            val status = RecordingStateFactory(state = recordingState.coreRecordingState, elapsedMillis = elapsedTime, startMillis = startTime)
            for (session in sessionList) {
                (session as? VideoSession)?.onRecordingStateChanged(status)
            }
        }
    }
}

/** Whether the recorder is recording (paused counts as recording). */
fun CoreRecordingState.isRecording(): Boolean = this != CoreRecordingState.NOT_RECORDING
