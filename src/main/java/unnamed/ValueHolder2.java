/*
 * Mutable holder with one value field that starts null and is read or replaced directly.
 */
package unnamed;

public final class ValueHolder2 {
    public ValueEntry value = null;
}
