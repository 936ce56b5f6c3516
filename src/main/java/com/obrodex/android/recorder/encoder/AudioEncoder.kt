package com.obrodex.android.recorder.encoder

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.ConditionVariable
import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore
import unnamed.AudioPacket
import unnamed.RecordingCodecCallback

/**
 * One MediaCodec audio encoder of a recording: PCM packets go from [sourceQueue] into [codec]
 * (AudioCodecCallback feeds it); the encoded output goes to [callback], which writes the track.
 * [inputQueue] and [outputQueue] are set by the recorder but nothing reads them.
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

    /**
     * The thread the codec's callbacks run on: not the recorder's control thread, which blocks in
     * [awaitStop] until the end-of-stream output has come out.
     */
    private val callbackThread = HandlerThread("$name.audio-codec").also { it.start() }
    val callbackHandler = Handler(callbackThread.looper)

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

    /** Set while the recording is paused; the blocks captured meanwhile are not encoded. */
    @Volatile
    var isPaused = false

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

    fun pause() {
        isPaused = true
    }

    fun resume() {
        isPaused = false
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
        callbackThread.quitSafely()
    }

    private companion object {
        const val STOP_TIMEOUT_MS = 1000L
    }
}
