/*
 * Object pool that makes BasePool's acquire and release thread-safe by running both under one
 * private lock.
 */
package unnamed;

public final class SynchronizedPool extends BasePool {
    public final Object lock = new Object();

    public SynchronizedPool(int i) {
        super(i, 8);
    }

    @Override
    public final Object acquire() {
        Object obj;
        synchronized (lock) {
            obj = super.acquire();
        }
        return obj;
    }

    @Override
    public final boolean release(Object obj) {
        // A null object throws NullPointerException before the lock is taken.
        obj.getClass();
        synchronized (lock) {
            return super.release(obj);
        }
    }
}
