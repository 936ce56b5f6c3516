package com.obrodex.android.recorder

import android.media.MediaCodec
import android.media.MediaFormat
import com.obrodex.android.recorder.encoder.AudioEncoder
import com.obrodex.android.recorder.encoder.AudioEncoder.Track
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import unnamed.AudioPacket

/**
 * Runs one audio encoder asynchronously (MediaCodecSession.prepareRecording sets it before
 * configure). Free input buffers wait in [freeInputs]; a feeder thread takes each captured block
 * from the encoder's source queue, copies the encoder's track out of it into the next free buffer
 * and queues it, holding the encoder's lock meanwhile. Once input stops, the next free buffer
 * carries the end of stream. Encoded output and format changes go to the encoder's
 * RecordingCodecCallback.
 */
class AudioCodecCallback(private val encoder: AudioEncoder, private val kind: Int) : MediaCodec.Callback() {
    private val freeInputs = LinkedBlockingQueue<Int>()

    init {
        thread(name = "audio-codec-input", isDaemon = true) { feed() }
    }

    private fun feed() {
        try {
            while (!encoder.isStopped) {
                val index = freeInputs.poll(POLL_MS, TimeUnit.MILLISECONDS) ?: continue
                var packet: AudioPacket? = null
                while (packet == null && !encoder.inputStopped) {
                    packet = encoder.sourceQueue?.poll(POLL_MS, TimeUnit.MILLISECONDS)
                    // Blocks captured while paused are dropped, so the pause is not in the clip.
                    if (encoder.isPaused) {
                        packet = null
                    }
                }
                encoder.lock.acquire()
                try {
                    if (encoder.isStopped) {
                        return
                    }
                    if (packet == null) {
                        encoder.codec.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        return
                    }
                    val (bytes, size) = trackBytes(packet)
                    val input = encoder.codec.getInputBuffer(index) ?: continue
                    input.clear()
                    val length = minOf(size, input.remaining())
                    input.put(bytes, 0, length)
                    encoder.codec.queueInputBuffer(index, 0, length, packet.timestampUs, 0)
                } finally {
                    encoder.lock.release()
                }
            }
        } catch (e: InterruptedException) {
            // the encoder is going away
        } catch (e: IllegalStateException) {
            // the codec was stopped or released meanwhile
        }
    }

    /**
     * This encoder's bytes of a block, as the PCM drain reads them: an interleaved block whole, a
     * split block's own plane for TRACK_0/TRACK_1, and both planes interleaved again for the
     * other tracks (the mixdown).
     */
    private fun trackBytes(packet: AudioPacket): Pair<ByteArray, Int> {
        val planes = packet.planes
        if (planes.isEmpty()) {
            return packet.data!! to packet.size
        }
        return when (encoder.track) {
            Track.TRACK_0 -> planes[0] to packet.planeSize
            Track.TRACK_1 -> planes[1] to packet.planeSize
            else -> {
                val left = planes[0]
                val right = planes[1]
                val size = packet.planeSize
                val bytes = ByteArray(size * 2)
                // 16-bit samples: two bytes of the left plane, then two of the right.
                for (i in 0 until size - 1 step 2) {
                    bytes[2 * i] = left[i]
                    bytes[2 * i + 1] = left[i + 1]
                    bytes[2 * i + 2] = right[i]
                    bytes[2 * i + 3] = right[i + 1]
                }
                bytes to size * 2
            }
        }
    }

    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
        freeInputs.offer(index)
    }

    override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
        val buffer = codec.getOutputBuffer(index)
        // The codec config goes to the muxer with the output format, not as a sample.
        if (buffer != null && info.size > 0 && (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
            encoder.callback.onOutputBuffer(buffer, info)
        }
        codec.releaseOutputBuffer(index, false)
        if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            encoder.onEndOfStream()
        }
    }

    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
        encoder.callback.onOutputFormatChanged(format)
    }

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
        encoder.callback.onCodecError(codec, e)
    }

    private companion object {
        const val POLL_MS = 10L
    }
}
