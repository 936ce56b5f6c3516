/*
 * Base for sources that keep one cache object per instance. Subclasses supply attach, bind,
 * createSource, release and reset, while loadEntries memoizes lists of timeline lookups keyed by
 * start id. Which kind of object sits in cache depends on the constructor used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CachedSourceBase {
    public final Object cache;

    public abstract void attach(SourceFactoryInput input);


    public abstract void bind(DataSourceInput input);


    public abstract Function12 createSource(DataSourceInput input);


    public abstract void release();


    public abstract void reset();


    /**
     * Precondition: cache must hold an LruCache, as the default constructor branch creates. A hit
     * is keyed only by startId, so a later call with another startTimeMs returns the list built by
     * the first call.
     */
    public List loadEntries(UiState state, int startId, long startTimeMs) {
        LruCache map = (LruCache) this.cache;

        List cached = (List) map.get(startId);
        if (cached != null) {
            return cached;
        }

        List items = state.getItems(startId);
        int count = items.size();
        ArrayList result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            result.add(((IndexedTimeline) items.get(i)).lookupAt(startTimeMs));
        }
        map.put(startId, result);
        return result;
    }

    public CachedSourceBase(int kind) {
        switch (kind) {
            case 1:
                this.cache = new Object();
                return;
            default:
                {
                    // Reads the shared empty instance; the value is not used.
                    LruCache shared = LruCaches.EMPTY;
                    this.cache = new LruCache();
                    return;
                }
        }
    }

    public CachedSourceBase(final TrackOutput cache) {
        this.cache = cache;
    }
}
