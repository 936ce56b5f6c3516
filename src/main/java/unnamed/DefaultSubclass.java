/*
 * Final BaseType subclass whose two constructors do nothing and ignore the int argument.
 */
package unnamed;

public final class DefaultSubclass extends BaseType {
    public DefaultSubclass() {
    }

    public DefaultSubclass(int i) {
    }
}
