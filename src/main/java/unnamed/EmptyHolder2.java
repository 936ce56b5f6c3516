/*
 * ValueHolder subclass whose shared EMPTY instance wraps a new plain Object made only for it.
 */
package unnamed;

public final class EmptyHolder2 extends ValueHolder {
    public static final EmptyHolder2 EMPTY = new EmptyHolder2(new Object());

    public EmptyHolder2(Object v) {
        super(v);
    }
}
