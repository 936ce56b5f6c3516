package unnamed

import android.util.Size
import kotlin.math.roundToInt

/**
 * The size of the preview frames sent to the watch (VideoSession's wear reader): the camera's frame
 * scaled down, its aspect ratio kept, until its longer side is at most [MAX_SIDE] pixels (about a
 * watch screen; WearManager.sendFrames writes each frame as a JPEG of this size, with the size and
 * ratio in its properties). A smaller frame keeps its size.
 */
object WearFrameSizes {
    const val MAX_SIDE = 320

    /** For example, 1920x1080 gives 320x180. */
    @JvmStatic
    fun fitSize(width: Int, height: Int): Size {
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(width, height, 1))
        return Size((width * scale).roundToInt().coerceAtLeast(1), (height * scale).roundToInt().coerceAtLeast(1))
    }
}
