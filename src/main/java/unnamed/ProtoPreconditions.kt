package unnamed

import android.util.Log

/**
 * Warnings and throw helpers the code calls by this name: warn logs a warning;
 * the fail calls throw (IllegalStateException for a broken state, IllegalArgumentException for a
 * bad argument) with the message the caller builds.
 */
object ProtoPreconditions {
    private const val TAG = "Warning"

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()

    @JvmStatic
    fun failArgument(): Nothing = throw IllegalArgumentException()

    /** Throws IllegalStateException with [prefix] followed by [value]. */
    @JvmStatic
    fun failWithValue(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    /** Throws IllegalArgumentException naming the class of the value that was refused. */
    @JvmStatic
    fun failWithType(prefix: String, type: Class<*>, suffix: String): Nothing =
        throw IllegalArgumentException(prefix + type.canonicalName + suffix)
}
