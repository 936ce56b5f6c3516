/*
 * Passes each captured audio packet to the MediaCodecSession bound as receiver. For every packet
 * it corrects the timestamp and feeds the packet to the session's per-track audio queues. It can
 * also copy the packet into a direct buffer for the live-stream writer, and it hands the packet to
 * a waiting audio-monitor sample. The queues, the pending sample and the stream handler are all
 * state held by the session and camera session.
 */
package com.obrodex.android.recorder

import android.media.MediaCodec

import com.obrodex.android.camera.domain.VideoSession
import com.obrodex.android.utils.entity.StreamType

import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.AudioPacket
import unnamed.UnaryFunction

/**
 * The recorder is stored as the receiver that invoke casts back to MediaCodecSession, with an
 * arity of 1.
 */
internal class OnAudioSampleAvailable(recorder: MediaCodecSession?) : FunctionReferenceImpl(
    1,
    recorder,
    MediaCodecSession::class.java,
    "onAudioSampleAvailable",
    "onAudioSampleAvailable(Lcom/obrodex/android/recorder/audio/AudioSample;)V",
    0
), UnaryFunction<AudioPacket> {


    override fun invoke(packet: AudioPacket) {
        val session = receiver as MediaCodecSession
        // Without any audio config the packet is ignored entirely.
        val audioConfig = session.audioSource.configs.firstOrNull()
        if (audioConfig != null) {
            val timeOffset = session.audioTimeOffset
            // The offset applies only when it exceeds 1; for example, timestamp 5000 with offset
            // 200 gives 4800.
            if (timeOffset > 1L) {
                packet.adjustedTimestamp = packet.timestamp - timeOffset
            }
            val trackCount = audioConfig.trackCount
            val queues = session.audioQueues
            // The same packet object is offered to every queue.
            for (i in queues.indices) {
                val queue = queues[i]
                // While not recording, drop the oldest sample when the queue is nearly full
                if (!session.recordingController.state.recorder.isRecording() && session.queueCapacity - queue.size < 5) {
                    // Waits up to 10 ms to remove the head sample, which frees a slot.
                    queue.poll(10L, TimeUnit.MILLISECONDS)
                }
                // While recording, a queue whose index is within trackCount and whose size equals
                // queueCapacity skips this packet.
                if (!session.recordingController.state.recorder.isRecording() || session.queueCapacity != queue.size || i >= trackCount) {
                    queue.add(packet)
                }
            }
            val cameraSession = session.cameraSession
            if (cameraSession.isLiveStreamEnabled() &&
                (!cameraSession.isRecordingActive() || !cameraSession.settings.liveStreamSettings.stateFlow.value.enabled)
            ) {
                val processed = packet.processedData
                // Processed data is used when it is non-empty; otherwise rawData must be non-null.
                val bytes = if (processed != null && processed.isNotEmpty()) processed else packet.rawData!!
                val size = bytes.size
                // rewind resets the position to 0 after put, so the writer reads all size bytes.
                val buffer = ByteBuffer.allocateDirect(size)
                buffer.put(bytes)
                (buffer as Buffer).rewind()
                val info = MediaCodec.BufferInfo()
                info.offset = 0
                info.presentationTimeUs = packet.presentationTimeUs
                info.size = size
                // Nothing is written when the out-stream type is NONE; otherwise streamHandler
                // must be non-null.
                if (cameraSession.outStreamSessionType != VideoSession.OutStreamSessionType.NONE) {
                    cameraSession.streamHandler!!.writeSampleData(buffer, info, StreamType.LIVE_STREAM)
                }
            }
            val pendingSample = cameraSession.audioMonitor!!.pendingSample
            // Only a waiting sample that is not closed takes the packet; clearing isWaiting stops
            // later packets from replacing it.
            if (pendingSample != null && !pendingSample.isClosed && pendingSample.isWaiting) {
                pendingSample.packet = packet
                pendingSample.isWaiting = false
            }
        }
    }
}
