/*
 * Holds nextEntry and returns it from c(); the constructor hands its three arguments unchanged to
 * the superclass.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class CacheEntry extends com.google.common.collect.g1 {
    public com.google.common.collect.g1 nextEntry;

    public CacheEntry(ReferenceQueue referenceQueue, Object obj, int i) {
        super(referenceQueue, obj, i);
    }

    @Override
    public final HashEntry c() {
        return this.nextEntry;
    }
}
