/*
 * Static set of live instances held weakly, so entries vanish once collected.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakInstanceTracker {

    public static final Set liveInstances = Collections.newSetFromMap(new WeakHashMap());

    public ChannelClient  callback;
}
