package unnamed

import android.os.Bundle
import java.io.IOException
import java.io.UncheckedIOException

/**
 * The shared throw helpers that the compiled code calls where Kotlin throws: a `when` with no
 * matching branch, a failed `check`/`require`/`error`, an empty collection, a concurrent change.
 * Each one throws; none returns.
 */
object ThrowHelpers {
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException("unreachable")

    @JvmStatic fun illegalState(): Nothing = throw IllegalStateException()
    @JvmStatic fun illegalArgument(): Nothing = throw IllegalArgumentException()
    @JvmStatic fun concurrentModification(): Nothing = throw ConcurrentModificationException()

    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
    @JvmStatic fun unsupportedOperation(message: String): Nothing = throw UnsupportedOperationException(message)
    @JvmStatic fun nullPointer(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun throwUnchecked(e: IOException): Nothing = throw UncheckedIOException(e)

    /** The message is the prefix, the value its tail: `"State is " + state`. */
    @JvmStatic fun illegalState(value: Any?, message: String): Nothing =
        throw IllegalStateException(message + value)
    @JvmStatic fun illegalArgument(value: Any?, message: String): Nothing =
        throw IllegalArgumentException(message + value)

    /** True when the bundle holds null under the key. */
    @JvmStatic fun isNull(key: String, bundle: Bundle): Boolean = bundle.get(key) == null

    @JvmStatic fun getInt(key: String, bundle: Bundle): Int = bundle.getInt(key)
}
