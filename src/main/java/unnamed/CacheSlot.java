/*
 * Plain holder that groups a Config entry, a weak reference and a map.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class CacheSlot {
    public Config entry;
    public WeakReference reference;
    public HashMap index;
}
