/*
 * Child threads inherit a fresh HashMap copy of the parent's map; null is passed on as null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class InheritableMapThreadLocal extends InheritableThreadLocal {
    @Override
    public final Object childValue(Object obj) {
        Map map = (Map) obj;
        return map == null ? null : new HashMap(map);
    }
}
