package com.obrodex.android.recorder

import com.obrodex.android.recorder.timecode.isRecording
import java.util.concurrent.TimeUnit
import unnamed.AudioCaptureTask
import unnamed.AudioPacket
import unnamed.AudioSession

/**
 * The recorder's side of its audio capture (MediaCodecSession.configureAudioSession). [onStart]
 * runs once the capture is built and starts its read loop on the capture's thread. Each captured
 * block then goes into every audio queue of the recorder, and the drain (SessionCallback kind 2)
 * is posted to the control thread, which writes the PCM tracks; the audio encoders take their
 * queues themselves.
 */
class AudioSessionCallback(private val session: MediaCodecSession) : (AudioPacket) -> Unit {
    private var drain: Runnable? = null

    fun onStart(audioSession: AudioSession, drain: Runnable) {
        this.drain = drain
        audioSession.running = true
        val readLoop = AudioCaptureTask(1)
        readLoop.session = audioSession
        audioSession.handler.post(readLoop)
    }

    override fun invoke(packet: AudioPacket) {
        // Without an audio config the packet is dropped.
        val audioConfig = session.config.audioConfigs.firstOrNull() ?: return
        val trackCount = audioConfig.trackCount
        val recording = session.timecodeRecorder.recordingState.coreRecordingState.isRecording()
        for ((i, queue) in session.audioQueues.withIndex()) {
            // While not recording, drop the oldest block when the queue is nearly full.
            if (!recording && session.bufferCount - queue.size < 5) {
                queue.poll(10L, TimeUnit.MILLISECONDS)
            }
            // While recording, a full queue of a configured track skips this block. Every queue
            // gets the same packet instance.
            if (!recording || session.bufferCount != queue.size || i >= trackCount) {
                queue.offer(packet)
            }
        }
        drain?.let { session.controlHandler.post(it) }
    }
}
