/*
 * A weak reference that doubles as a hash entry whose key is the referent. getKey returns null
 * once the referent is collected, while the hash given at construction stays readable. getNext
 * returns null unless a subclass overrides it.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class KeyedWeakReference extends WeakReference implements HashEntry {
    public final int hash;

    public KeyedWeakReference(ReferenceQueue referenceQueue, Object obj, int i) {
        super(obj, referenceQueue);
        this.hash = i;
    }

    @Override // unnamed.HashEntry
    public final Object getKey() {
        return get();
    }

    @Override // unnamed.HashEntry
    public HashEntry getNext() {
        return null;
    }

    @Override // unnamed.HashEntry
    public final int getHash() {
        return this.hash;
    }
}
