package unnamed

import android.media.Image
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Computes the histogram of the camera's frames. While started it is registered with the frame
 * source, and the video session hands it each frame of its histogram reader (RGBA, on the main
 * looper); [histogram] holds the last frame's.
 */
class HistogramManager(private val frameSource: FrameSource) {
    @JvmField val histogram = MutableStateFlow(HistogramData(IntArray(0), IntArray(0), IntArray(0)))

    /** Takes the session's frames from now on (main looper). */
    fun start() = frameSource.request(this)

    /** Takes no more frames: the removal is queued on the frame source as DecoderTask queues it. */
    fun stop() {
        frameSource.pendingStates.add(Pair(false, this))
        if (!frameSource.dispatchPending) {
            frameSource.dispatchPending = true
            frameSource.handler.post(frameSource.flushTask)
        }
    }

    /** Counts the levels of each pixel of [image] (one RGBA plane) per channel. */
    fun onFrame(image: Image) {
        val plane = image.planes[0]
        val pixels = plane.buffer
        val red = IntArray(BINS)
        val green = IntArray(BINS)
        val blue = IntArray(BINS)
        for (y in 0 until image.height) {
            var i = y * plane.rowStride
            for (x in 0 until image.width) {
                red[pixels.get(i).toInt() and 0xff]++
                green[pixels.get(i + 1).toInt() and 0xff]++
                blue[pixels.get(i + 2).toInt() and 0xff]++
                i += plane.pixelStride
            }
        }
        histogram.value = HistogramData(red, green, blue)
    }

    companion object {
        const val BINS = 256
    }
}
