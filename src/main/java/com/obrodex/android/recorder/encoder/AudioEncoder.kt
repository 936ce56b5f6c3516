package com.obrodex.android.recorder.encoder

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.ConditionVariable
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore
import unnamed.AudioPacket
import unnamed.RecordingCodecCallback

/**
 * One MediaCodec audio encoder of a recording: PCM packets go from [sourceQueue] through
 * [inputQueue] into [codec]; the encoded output goes to [callback], which writes the track.
 */
class AudioEncoder(
    val format: MediaFormat,
    val name: String,
    val callback: RecordingCodecCallback,
) {
    /** The track of the clip that this encoder writes. */
    enum class Track {
        MAIN,
        STEREO,
        TRACK_0,
        TRACK_1,
    }

    val codec: MediaCodec = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME)!!)

    var track: Track = Track.MAIN
    var sourceQueue: LinkedBlockingQueue<AudioPacket>? = null
    var inputQueue: LinkedBlockingQueue<AudioPacket>? = null
    var outputQueue: LinkedBlockingQueue<AudioPacket>? = null

    /** Held while a buffer is handed to the codec, so stop and release wait for it. */
    val lock = Semaphore(1)

    @Volatile
    var isStopped = false

    /** Set once no more input is taken; the input callback then queues end of stream. */
    @Volatile
    var inputStopped = false

    private val stoppedCondition = ConditionVariable()

    /** Takes no more PCM input. */
    fun stopInput() {
        inputStopped = true
        inputQueue?.clear()
    }

    /** Asks the codec to finish: the next input buffer carries BUFFER_FLAG_END_OF_STREAM. */
    fun signalEndOfStream() {
        stoppedCondition.close()
        stopInput()
    }

    /** Called by the output callback when the end-of-stream buffer has come out. */
    fun onEndOfStream() {
        isStopped = true
        stoppedCondition.open()
    }

    /** Waits until the encoder has drained, at most [STOP_TIMEOUT_MS]. */
    fun awaitStop() {
        stoppedCondition.block(STOP_TIMEOUT_MS)
    }

    fun release() {
        try {
            codec.stop()
        } catch (e: IllegalStateException) {
            // already stopped
        }
        codec.release()
    }

    private companion object {
        const val STOP_TIMEOUT_MS = 1000L
    }
}
