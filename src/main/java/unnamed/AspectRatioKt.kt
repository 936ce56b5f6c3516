package unnamed

import android.util.Size
import com.obrodex.android.utils.entity.ResolutionCategory

/**
 * Aspect ratios and classes of frame sizes: the ratio as the settings show it ("16:9", the width
 * and height divided by their greatest common divisor), the size label ("1920x1080") and the
 * resolution class.
 */
object AspectRatioKt {

    @JvmStatic
    fun aspectRatioOf(size: Size): String {
        val divisor = gcd(size.width, size.height).coerceAtLeast(1)
        return "${size.width / divisor}:${size.height / divisor}"
    }

    /** The ratio of a camera's active array, or null when the camera reports none. */
    @JvmStatic
    fun toAspectRatio(size: Size?): String? = size?.takeIf { it.width > 0 && it.height > 0 }?.let(::aspectRatioOf)

    /** Width over height, e.g. 1.777 for 1920x1080. */
    @JvmStatic
    fun computeAspectRatio(size: Size): Float = size.width.toFloat() / size.height.toFloat()

    @JvmStatic
    fun labelOf(size: Size): String = "${size.width}x${size.height}"

    @JvmStatic
    fun categoryOf(size: Size): ResolutionCategory = ResolutionUtils.categoryFor(size)

    @JvmStatic
    fun sizeCategory(size: Size): ResolutionCategory = categoryOf(size)

    /** The resolutions (sizes or ResolutionData) of the given ratio, in their order, without repeats. */
    @JvmStatic
    fun filterByAspectRatio(aspectRatio: String, resolutions: List<*>): List<ResolutionData> =
        resolutions.mapNotNull { (it as? ResolutionData) ?: (it as? Size)?.let(::ResolutionData) }
            .filter { aspectRatioOf(it.size) == aspectRatio }
            .distinct()

    private tailrec fun gcd(a: Int, b: Int): Int = if (b == 0) a else gcd(b, a % b)
}
