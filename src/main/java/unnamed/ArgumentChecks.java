/*
 * Static helpers that each throw an unchecked exception carrying the given message;
 * failVoidIllegalState returns Void only so it can sit where an expression is expected, and never
 * returns normally.
 */
package unnamed;

public abstract class ArgumentChecks {
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failVoidIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
