/*
 * Keeps per-dispatcher counts and a listener list, both read under one shared lock object;
 * getCount answers 0 for a dispatcher that was never counted, and iteration hands out the listener
 * list's iterator.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DispatcherCounter implements Iterable {
    public Object lock;
    public HashMap countByDispatcher;
    public Set keySet;
    public List listeners;

    public final int getCount(DrmSessionEventListener.EventDispatcher eventDispatcher) {
        synchronized (this.lock) {
            // An absent key means no count was recorded, so 0 is returned instead of unboxing a
            // missing value.
            if (!this.countByDispatcher.containsKey(eventDispatcher)) {
                return 0;
            }
            return ((Integer) this.countByDispatcher.get(eventDispatcher)).intValue();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        Iterator it;
        synchronized (this.lock) {
            it = this.listeners.iterator();
        }
        return it;
    }
}
