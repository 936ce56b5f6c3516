@file:JvmName("MediaTextUtils")

package unnamed

/** The text without any trailing [suffix] ("DCIM/Camera/" with "/" gives "DCIM/Camera"). */
fun String.trimTrailingSlash(suffix: String): String {
    var result = this
    if (suffix.isEmpty()) return result
    while (result.endsWith(suffix)) result = result.removeSuffix(suffix)
    return result
}

/** The text after the last [delimiter], or [missing] when the delimiter does not occur. */
fun String.substringAfterLastChar(delimiter: Char, missing: String): String =
    substringAfterLast(delimiter, missing)

private val coordinate = Regex("[+-]\\d+(?:\\.\\d+)?")

/**
 * The latitude and longitude of an ISO 6709 location ("+37.5090-122.2606/", as a video's location
 * metadata holds it) as a two-element list; null when the text does not hold both.
 */
fun String.parseFloatPair(): List<Float>? {
    val values = coordinate.findAll(this).mapNotNull { it.value.toFloatOrNull() }.take(2).toList()
    return if (values.size == 2) values else null
}
