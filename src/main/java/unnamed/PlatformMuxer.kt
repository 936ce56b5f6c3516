package unnamed

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.FileDescriptor
import java.nio.ByteBuffer

/**
 * The platform's MediaMuxer writing one stream into [fd] in [outputFormat] (a
 * MediaMuxer.OutputFormat value). A failed write or stop goes to [callback] (the session's
 * SessionCallback(1)), which resets the recording.
 */
class PlatformMuxer(
    fd: FileDescriptor,
    outputFormat: Int,
    @JvmField val callback: SessionCallback,
) : MuxerWrapper {
    private val muxer = MediaMuxer(fd, outputFormat)

    @Volatile
    private var started = false

    override fun addTrack(format: MediaFormat): Int = muxer.addTrack(format)

    override fun setLocation(latitude: Float, longitude: Float) = muxer.setLocation(latitude, longitude)

    override fun start() {
        muxer.start()
        started = true
    }

    override fun isStarted(): Boolean = started

    override fun writeSampleData(trackIndex: Int, buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        try {
            // MediaCodecSession.setupMuxer only adds the tracks; the first sample starts the file.
            if (!started) {
                start()
            }
            muxer.writeSampleData(trackIndex, buffer, info)
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    override fun stop() {
        if (started) {
            started = false
            try {
                muxer.stop()
            } catch (e: Exception) {
                callback.onError(e)
            }
        }
    }

    override fun release() = muxer.release()
}
