/*
 * A u0 whose constructor only passes the given cause to m.
 */
package unnamed;

public final class WrappedException extends u0 {
    public WrappedException(Throwable cause) {
        m(cause);
    }
}
