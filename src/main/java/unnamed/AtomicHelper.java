/*
 * Performs atomic field updates on com.google.common.util.concurrent.d instances through two field
 * updaters held in public fields that must be set before use. One hook stores a set only while the
 * target field is still null; the other decrements an int field.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper extends SharedUtils {
    public AtomicReferenceFieldUpdater waitersUpdater;
    public AtomicIntegerFieldUpdater waiterCountUpdater;

    @Override
    public final void attachFutures(com.google.common.util.concurrent.d compositeDisposable, Set await) {
        AtomicReferenceFieldUpdater arf = this.waitersUpdater;
        // Succeeds only if the field is still null, so a set that is already stored is never
        // replaced.
        arf.compareAndSet(compositeDisposable, null, await);
    }

    @Override
    public final int getFutureFlags(com.google.common.util.concurrent.d pendingIntent) {
        AtomicIntegerFieldUpdater aif = this.waiterCountUpdater;
        // Returns the value after decrementing, e.g. 3 becomes 2 and 2 is returned.
        int n2 = aif.decrementAndGet(pendingIntent);
        return n2;
    }
}
