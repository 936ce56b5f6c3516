package com.obrodex.android.recorder

import com.obrodex.android.camera.domain.VideoSession
import com.obrodex.android.recorder.timecode.TimecodeRecorder
import unnamed.RecordingConfig

/**
 * A recorder of one video session: it records the session's outputs with [config] and writes the
 * timecode of [timecodeRecorder]. The commands run asynchronously; [getState] tells where the
 * recorder is.
 */
abstract class BaseRecorder(
    var config: RecordingConfig,
    val timecodeRecorder: TimecodeRecorder,
    val videoSession: VideoSession,
) {
    enum class State {
        INITIALIZING,
        READY,
        STOPPING,
        RELEASING,
        RELEASED,
    }

    abstract fun getState(): State?

    abstract fun setState(state: State)

    /** Prepares the encoders and the muxer for [config]. */
    abstract fun prepare()

    /** Takes a new configuration for the next recording. */
    abstract fun configure(config: RecordingConfig)

    /** Starts a recording: the timecode, then the encoders. */
    abstract fun start()

    abstract fun pause()

    abstract fun resume()

    abstract fun stop()

    /** Resets the recorder when it is recording. */
    abstract fun resetIfRecording()

    /** Stops a running recording and releases the recorder; the state ends at RELEASED. */
    abstract fun release()
}
