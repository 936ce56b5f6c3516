/*
 * Takes interleaved audio sample buffers, shifts their timestamps when playback speed differs from
 * 1, and splits them into one chunk per queue on the shared MediaCodecSession. When the recorder
 * is active, it also writes the whole frame to the output stream. It then hands the frame to a
 * waiting sample capture. All state is read from or written to the receiver session.
 */
package com.obrodex.android.recorder

import android.media.MediaCodec
import com.obrodex.android.camera.domain.VideoSession
import com.obrodex.android.recorder.audio.AudioChunk
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

internal class AudioSampleCallback(
    private val receiver: MediaCodecSession
) : Function3<ShortArray, Int, Long, Unit> {
    override fun invoke(buffer: ShortArray, size: Int, timestamp: Long) {
        // Without speed control the buffer is dropped entirely.
        val speedControl = receiver.speedControl ?: return

        // Rescale the timestamp relative to the recording start when playback speed is changed
        var presentationTime = timestamp
        val speed = speedControl.speed
        if (speed != 1.0f) {
            val startTime = receiver.startTimeUs
            if (startTime >= 1L) {
                // Example: start 1,000,000, timestamp 1,200,000, speed 2.0 gives 200,000 / 2 +
                // 1,000,000 = 1,100,000. Rescaling is skipped while startTimeUs is below 1.
                presentationTime = ((timestamp - startTime) / speed).roundToLong() + startTime
            }
        }

        val frame = AudioChunk(buffer, size, presentationTime)
        val audioQueues = receiver.queues
        val count = audioQueues.size
        // Example: 1024 samples across 2 queues gives 512 per queue.
        val channelStride = size / count
        var channel = 0
        var queueIndex = 0

        for (queue in audioQueues) {
            val currentIndex = queueIndex++
            var retained = true

            if (!receiver.readinessGate.isOpen) {
                val threshold = receiver.queueLimit - queue.size
                // Before the gate opens, a queue with fewer than 5 free slots gives up its head
                // chunk, waiting up to 10 ms for one.
                if (threshold < 5) {
                    queue.poll(
                        10L,
                        TimeUnit.MILLISECONDS
                    )
                }
            }

            // Once the gate is open, a full queue drops the new chunk instead.
            if (receiver.readinessGate.isOpen && receiver.queueLimit == queue.size) {
                retained = false
            }

            channel = if (channel == 0 && retained) 0 else 1
            // Deinterleave this queue's channel from the interleaved sample buffer
            val channelSlice = if (count > 1) {
                val data = ShortArray(channelStride)
                for (slot in 0 until channelStride) {
                    // Queue i takes every count-th sample starting at i, so with 2 queues, queue 1
                    // reads indices 1, 3, 5 and so on.
                    data[slot] = buffer[(slot * count) + currentIndex]
                }

                AudioChunk(data, channelStride, presentationTime)
            } else {
                frame
            }

            if (retained) {
                queue.add(channelSlice)
            }
        }

        val activeSession = receiver.recorder
        // Non-realtime sessions persist while active; realtime sessions also stop once the state
        // has ended.
        val shouldPersist = activeSession.isActive() &&
            (!activeSession.isRealtime() || !(activeSession.controls.state.value as RecorderState).isEnded)
        if (shouldPersist) {
            val audioBuffer = ByteBuffer.allocateDirect(frame.size)
            audioBuffer.put(frame.bytes)
            audioBuffer.rewind()
            val info = MediaCodec.BufferInfo().apply {
                offset = 0
                presentationTimeUs = frame.timeUs
                this.size = frame.size
            }
            if (activeSession.outStreamType != VideoSession.OutStreamSessionType.NONE) {
                val stream = activeSession.outStream!!
                stream.write(audioBuffer, info)
            }
        }
        val capture = activeSession.pendingSample
        // An open capture that is still waiting gets the full interleaved frame once, and then
        // stops waiting.
        if (capture != null && !capture.closed && capture.awaiting) {
            capture.sample = frame
            capture.awaiting = false
        }
    }
}
