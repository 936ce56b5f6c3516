/*
 * Static helpers that always throw, IllegalArgumentException or IllegalStateException, carrying
 * the given message. The Void-returning variants let a caller use the call as an expression, for
 * example in a return statement.
 */
package unnamed;

public abstract class PreconditionsKt {
public static final void throwIllegalArgument(String s) {
        throw new IllegalArgumentException(s);
    }

public static final Void throwIllegalArgumentAsVoid(String s) {
        throw new IllegalArgumentException(s);
    }

public static final void throwIllegalState(String s) {
        throw new IllegalStateException(s);
    }

public static final Void throwIllegalStateAsVoid(String s) {
        throw new IllegalStateException(s);
    }
}
