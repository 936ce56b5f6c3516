package unnamed

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Bundle
import android.view.Surface
import com.obrodex.android.recorder.MediaCodecSession
import com.obrodex.android.recorder.timecode.isRecording

/**
 * The video encoder of the stream at [index] of [session] (MediaCodecSession.videoEncoders): a
 * MediaCodec encoder fed by the persistent input [surface] the camera draws into, so the camera
 * session keeps its record surface while the encoder is built again for each recording. Its
 * callbacks run on the stream's encode thread, the thread that also writes the stream's audio:
 * the output format becomes the stream's video track, and while recording each encoded frame goes
 * to the stream's muxer (built by MediaCodecSession.setupMuxer once every track is known).
 */
class EncoderPipeline(
    private val session: MediaCodecSession,
    private val index: Int,
    private val config: VideoConfig,
    @JvmField val surface: Surface,
) : MediaCodec.Callback() {
    private var codec: MediaCodec? = null

    /** Builds, configures and starts the encoder on [surface]. */
    fun start() {
        val mime = MediaUtils.getMimeType(config.codecFormat, config.colorSpaceProfile)
        val format = MediaFormat.createVideoFormat(mime, config.resolutionWidth, config.resolutionHeight)
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.targetVideoBitrate)
        format.setFloat(MediaFormat.KEY_FRAME_RATE, config.playbackFrameRate)
        format.setFloat(MediaFormat.KEY_I_FRAME_INTERVAL, config.videoIFrameInterval)
        // -1 means no profile, and the level is only set alongside a profile.
        if (config.videoCodecProfile != -1) {
            format.setInteger(MediaFormat.KEY_PROFILE, config.videoCodecProfile)
            format.setInteger(MediaFormat.KEY_LEVEL, config.videoCodecProfileLevel)
        }
        val name = config.videoEncoderName
        val encoder = if (name.isNotEmpty()) MediaCodec.createByCodecName(name) else MediaCodec.createEncoderByType(mime)
        codec = encoder
        // The callback must be set before configure to make the codec run asynchronously.
        encoder.setCallback(this, session.encodeHandlers[index])
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        encoder.setInputSurface(surface)
        encoder.start()
    }

    /** Stops taking frames from the surface (RecorderCommandTask 10). */
    fun pause() {
        codec?.setParameters(Bundle().apply { putInt(MediaCodec.PARAMETER_KEY_SUSPEND, 1) })
    }

    /** Takes frames from the surface again (RecorderCommandTask 1). */
    fun resume() {
        codec?.setParameters(Bundle().apply { putInt(MediaCodec.PARAMETER_KEY_SUSPEND, 0) })
    }

    /** Stops and releases the encoder; the persistent surface stays for the next one. */
    fun release() {
        val encoder = codec ?: return
        codec = null
        runCatching { encoder.stop() }
        encoder.release()
    }

    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
        // Input comes from the surface.
    }

    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
        val stream = session.streams[index] ?: return
        if (stream is VideoFileStream) {
            stream.trackFormats[stream.videoTrackKey] = TrackFormat(format)
            // A no-op until every track is known and recording runs.
            session.setupMuxer(stream, session.fileMetadata)
        }
        session.videoSession.onOutputFormatChanged(format, stream.streamType)
    }

    override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
        val stream = session.streams[this.index] as? VideoFileStream
        val buffer = codec.getOutputBuffer(index)
        // Codec config data is already in the track's format.
        if (stream != null && buffer != null && info.size > 0 &&
            (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 &&
            session.timecodeRecorder.recordingState.coreRecordingState.isRecording()
        ) {
            // The first frame of a recording builds the muxer, the video format being known by now.
            if (stream.muxer == null) {
                session.setupMuxer(stream, session.fileMetadata)
            }
            val muxer = stream.muxer
            val track = stream.trackFormats[stream.videoTrackKey]
            if (muxer != null && track != null) {
                buffer.position(info.offset)
                buffer.limit(info.offset + info.size)
                muxer.writeSampleData(track.trackIndex, buffer, info)
                stream.frameCount++
            }
        }
        codec.releaseOutputBuffer(index, false)
    }

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
        e.printStackTrace()
        // Stops the recording without restarting, as a codec error did in the recorder's callback.
        session.controlHandler.post(RecorderCommandTask(session, 12))
    }
}
