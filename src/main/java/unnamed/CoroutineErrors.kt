package unnamed

import android.os.Bundle
import java.io.EOFException
import java.io.IOException
import java.io.UncheckedIOException

/**
 * The shared throw helpers that the compiled code calls where Kotlin throws: a `when` with no
 * matching branch, a failed `check`/`require`/`error`, an empty collection, a concurrent change.
 * Each one throws; none returns.
 */
object CoroutineErrors {
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwUnexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedCase(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun l(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwUnreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun logUnreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun illegalUnreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun report(): Nothing = throw IllegalStateException()
    @JvmStatic fun reject(): Nothing = throw IllegalStateException()
    @JvmStatic fun reportIllegalState(): Nothing = throw IllegalStateException()
    @JvmStatic fun fail(): Nothing = throw IllegalArgumentException()
    @JvmStatic fun concurrentModification(): Nothing = throw ConcurrentModificationException()
    @JvmStatic fun throwConcurrentModification(): Nothing = throw ConcurrentModificationException()

    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reportError(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun logMissingOwner(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun log(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun logError(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun logMessage(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun logWarning(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun warn(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun rejectState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun checkFailed(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun report(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun failState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun n(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun rejectArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun i(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
    @JvmStatic fun failNoMoreBytes(message: String): Nothing = throw EOFException(message)
    @JvmStatic fun handle(e: IOException): Nothing = throw UncheckedIOException(e)

    /** The message is the prefix, the value its tail: `"State is " + state`. */
    @JvmStatic fun reportInvalidState(value: Any?, message: String): Nothing =
        throw IllegalStateException(message + value)
    @JvmStatic fun illegalState(value: Any?, message: String): Nothing =
        throw IllegalStateException(message + value)
    @JvmStatic fun throwUnexpected(value: Any?, message: String): Nothing =
        throw IllegalStateException(message + value)
    @JvmStatic fun failWith(value: Any?, message: String): Nothing =
        throw IllegalStateException(message + value)
    @JvmStatic fun fail(value: Any?, message: String): Nothing =
        throw IllegalStateException(message + value)
    @JvmStatic fun illegalUnit(value: Any?, message: String): Nothing =
        throw IllegalArgumentException(message + value)

    /** True when the bundle holds null under the key. */
    @JvmStatic fun isNull(key: String, bundle: Bundle): Boolean = bundle.get(key) == null

    @JvmStatic fun getInt(key: String, bundle: Bundle): Int = bundle.getInt(key)
}
