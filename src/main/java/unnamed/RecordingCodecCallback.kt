/*
 * Receives encoder events for one channel of a MediaCodecSession. Output buffers from the channel
 * that matches mainTrackRef are also copied to the live-stream handler. Every buffer is written to
 * the owner's track while it records with nothing pending. A format change is posted to every
 * track's handler under the owner's idle condition, and a codec error resets a running recording.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaFormat
import android.view.Surface
import com.obrodex.android.camera.domain.VideoSession.OutStreamSessionType
import com.obrodex.android.recorder.MediaCodecSession
import com.obrodex.android.recorder.TrackFormatTask
import com.obrodex.android.recorder.timecode.isRecording
import com.obrodex.android.utils.entity.StreamType
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref

 class RecordingCodecCallback : CodecEventListener {
    lateinit var mainTrackRef: Ref.IntRef
    @JvmField var channelIndex: Int = 0
    lateinit var owner: MediaCodecSession
    @JvmField var trackIndex: Int = 0
    @JvmField var mixdown: Boolean = false

    override fun onOutputBuffer(buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        val recorder = owner

        if (mainTrackRef.element == channelIndex) {
            val session = recorder.videoSession

            // A read-only view has its own position, so copying from it leaves buffer untouched
            // for writeSample below.
            val duplicateBuffer = buffer.asReadOnlyBuffer()

            if (session.isLiveStreamEnabled()) {
                val streamHandler = session.captureHandler
                if (streamHandler != null) {
                        val byteBuffer = ByteBuffer.allocateDirect(info.size)
                        byteBuffer.put(duplicateBuffer)

                        (byteBuffer as Buffer).rewind()

                        // The copy is made even when the stream type is NONE, but it is queued
                        // only for other types.
                        if (session.outStreamType != OutStreamSessionType.NONE) {
                            streamHandler
                                .queueAudioSample(
                                    byteBuffer,
                                    info,
                                    StreamType.LIVE_STREAM
                                )
                        }
                }
            }
        }

        if (recorder.timecodeRecorder.recordingState.coreRecordingState.isRecording()) {
            // While pendingCount is above zero, this method does not write the buffer.
            if (recorder.pendingCount == 0) {
                recorder.writeSample(trackIndex, buffer, info)
            }
        } else {
            // Once recording stops, any queued samples are dropped.
            if (recorder.pendingSamples.isNotEmpty()) {
                recorder.pendingSamples.clear()
            }
        }
    }

    override fun onOutputFormatChanged(format: MediaFormat) {
        owner.let {
            // Waits for the gate, then keeps it closed while the format is posted to every track
            val cs = it.idleCondition
            cs.block()
            cs.close()

            // Handlers are picked by the track's index, so encodeHandlers needs at least as many
            // entries as streams.
            it.streams.forEachIndexed(action = { index, track ->
                val handler = it.encodeHandlers[index]
                val task = TrackFormatTask()
                task.track = track
                task.format = format
                task.started = mixdown
                task.indexRef = mainTrackRef
                task.kind = channelIndex
                task.trackIndex = trackIndex
                task.recorder = it
                handler.post(task)
            })
            // Lets other callers pass the gate again
            cs.open()
        }
    }

    override fun onSurfaceReady(surface: Surface) {

    }

    override fun onCodecError(codec: MediaCodec, e: MediaCodec.CodecException) {
        e.printStackTrace()

        // An encoder error ends a running recording, as a muxer error does (SessionCallback).
        owner.resetIfRecording()
    }
}
