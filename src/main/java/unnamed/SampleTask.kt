package unnamed

import android.media.MediaCodec
import com.obrodex.android.recorder.MediaCodecSession
import java.nio.ByteBuffer

/**
 * Writes one encoded sample to a stream's muxer on that stream's encode thread, then opens the
 * stream's buffer condition so the session's writeSample goes on to the next stream. A stream
 * whose muxer is not set up yet drops the sample.
 */
class SampleTask(
    private val stream: VideoStream,
    private val session: MediaCodecSession,
    private val index: Int,
    private val trackIndex: Int,
    private val info: MediaCodec.BufferInfo,
    private val presentationTimeUs: Long,
    private val buffer: ByteBuffer,
) : Runnable {
    override fun run() {
        try {
            val fileStream = stream as? VideoFileStream ?: return
            val muxer = fileStream.muxer ?: return
            val format = fileStream.formats().getOrNull(trackIndex) ?: return
            val sampleInfo = MediaCodec.BufferInfo()
            sampleInfo.set(info.offset, info.size, presentationTimeUs, info.flags)
            muxer.writeSampleData(format.trackIndex, buffer, sampleInfo)
        } finally {
            session.bufferConditions[index].open()
        }
    }
}
