package unnamed

import android.net.Uri

/** Helpers for addresses held as text. */
object UriUtils {
    /** The parsed URI, or null for null, blank or unparsable text. */
    @JvmStatic
    fun parseOrNull(value: String?): Uri? {
        if (value.isNullOrBlank()) return null
        return try {
            Uri.parse(value)
        } catch (e: Exception) {
            null
        }
    }
}
