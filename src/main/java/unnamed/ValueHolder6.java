/*
 * A single mutable slot that starts as null and has no synchronization.
 */
package unnamed;

public final class ValueHolder6 {
    public Object value;
}
