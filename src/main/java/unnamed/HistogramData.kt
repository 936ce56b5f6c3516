package unnamed

/**
 * A histogram of one camera frame: for each of red, green and blue, the number of the frame's
 * pixels at each level (256 bins, level 0 first). Empty channels mean that no frame has come yet.
 */
class HistogramData(@JvmField val red: IntArray, @JvmField val green: IntArray, @JvmField val blue: IntArray)
