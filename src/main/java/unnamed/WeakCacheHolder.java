/*
 * A shared map with weakly held keys; single calls are synchronized, but iteration is not.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap());
}
