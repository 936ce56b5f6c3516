/*
 * Static throw helpers: every method here throws as its only action, so no call ever returns
 * normally. They fall into three groups by exception type: IllegalStateException,
 * IllegalArgumentException and NoWhenBranchMatchedException. IndexOutOfBoundsException,
 * UnsupportedOperationException and NoSuchElementException each have one helper of their own. All
 * return void, so a caller that must yield a value still needs its own return or throw after the
 * call.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers the Java code calls where Kotlin's check/require/error and the generated
 * when-branch failures stood. Each one always throws.
 */
public final class Errors {
    /**
     * Private, so the class is never instantiated and serves only as a holder of static methods.
     */
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** check(...) failed. */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** error(...). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(...) failed. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwUnsupported(Object subject, String prefix) {
        // The message is the prefix followed by the subject's string form: prefix "mode " with
        // subject 7 gives "mode 7", and a null subject gives "mode null".
        throw new UnsupportedOperationException(prefix + subject);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnexpected() {
        // Unlike the other IllegalStateException helpers, this one carries no message.
        throw new IllegalStateException();
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }

    public static void indexOutOfBounds(String format, Object[] args) {
        // The message is formatted before the exception is built: "%d of %d" with {5, 3} gives "5
        // of 3". A format that needs more arguments than args holds fails inside String.format
        // with that method's own exception.
        throw new IndexOutOfBoundsException(String.format(format, args));
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
