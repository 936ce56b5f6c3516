package unnamed

import com.obrodex.android.recorder.MediaCodecSession

/**
 * Ends a stream's file on its encode thread: the muxer is stopped and dropped and the file
 * descriptor closed. The stream's ready condition opens afterwards, even when stopping fails.
 */
class StreamReleaseTask(
    private val stream: VideoStream,
    private val session: MediaCodecSession,
    private val index: Int,
) : Runnable {
    override fun run() {
        try {
            val fileStream = stream as? VideoFileStream ?: return
            val muxer = fileStream.muxer
            fileStream.muxer = null
            try {
                muxer?.stop()
            } finally {
                fileStream.parcelFileDescriptor()?.close()
            }
        } catch (e: Exception) {
            session.logger.logError("Stream $index release failed: ${e.message}", false)
        } finally {
            session.readyConditions[index].open()
        }
    }
}
