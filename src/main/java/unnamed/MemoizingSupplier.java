/*
 * Wraps a supplier so that its get runs at most once. The first call under the lock stores the
 * result and swaps the delegate for the shared sentinel, and later calls see the sentinel and
 * return the cached value without locking.
 */
package unnamed;

public final class MemoizingSupplier implements Supplier2 {
    public static final Sentinel SENTINEL = new Sentinel(4);
    public Object lock;
    public volatile Supplier2 delegate;
    public Object value;

    @Override
    public Object get() {
        Supplier2 delegate = this.delegate;
        Sentinel sentinel = SENTINEL;
        if (delegate != sentinel) {
            synchronized (this.lock) {
                // Checked again under the lock so two racing first callers do not both run the
                // delegate.
                if (this.delegate != sentinel) {
                    Object obj = this.delegate.get();
                    // The value is written before the volatile delegate write, so a thread that
                    // reads the sentinel also sees the value.
                    this.value = obj;
                    this.delegate = sentinel;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public String toString() {
        Object obj = this.delegate;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (obj == SENTINEL) {
            obj = "<supplier that returned " + this.value + ">";
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
