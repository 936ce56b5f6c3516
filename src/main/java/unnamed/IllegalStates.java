/*
 * Holds a helper that always throws IllegalStateException with the given message.
 */
package unnamed;

public abstract class IllegalStates {
    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }
}
