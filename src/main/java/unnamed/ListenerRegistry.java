/*
 * Pairs a volatile cached value with a copy-on-write set of listeners.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public volatile CachedValue cachedValue;
    public CopyOnWriteArraySet listeners;
}
