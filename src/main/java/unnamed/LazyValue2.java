/*
 * Creates its value with the factory on the first getValue and returns that same value afterwards;
 * if the factory returns null, the next call runs it again.
 */
package unnamed;

public final class LazyValue2 implements ValueSource {
    public volatile InstanceValue value;
    public Object lock;
    public Canvas2 factory;

    @Override
    public final Object getValue() {
        // Double-checked creation of the value under the lock
        if (value == null) {
            Object lock = this.lock;
            // lock must be set before the first call, because synchronizing on null throws
            // NullPointerException.
            synchronized (lock) {
                if (value == null) {
                    value = factory.create();
                }
            }
        }
        return value;
    }
}
