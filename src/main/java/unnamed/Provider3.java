/*
 * Single-method supplier interface whose get takes no arguments and returns an Object.
 */
package unnamed;

public interface Provider3 {
    Object get();
}
