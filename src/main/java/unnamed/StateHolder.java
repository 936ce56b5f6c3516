/*
 * Mutable ready flag and result, starting false and null.
 */
package unnamed;

public final class StateHolder {
    public boolean ready = false;
    public Object result = null;
}
