/*
 * Creates one instance per Class through factory on first request and keeps it in a concurrent map
 * for later calls.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import androidx.compose.runtime.EffectsKt;

public final class ClassKeyedCache extends EffectsKt {
    public final UnaryFunction factory;
    public final ConcurrentHashMap instances;

    public ClassKeyedCache(UnaryFunction factory) {
        this.factory = factory;
        this.instances = new ConcurrentHashMap();
    }

    public final Object getOrCreateInstance(Class key) {
        // A null key throws NullPointerException here, before the map is touched.
        key.getClass();
        ConcurrentHashMap concurrentHashMap = this.instances;
        Object obj = concurrentHashMap.get(key);
        // If two callers race, both may run the factory, but putIfAbsent keeps the first stored
        // value and both callers get it.
        if (obj == null) {
            Object invoke = this.factory.invoke(key);
            Object putIfAbsent = concurrentHashMap.putIfAbsent(key, invoke);
            if (putIfAbsent != null) {
                return putIfAbsent;
            }
            return invoke;
        }
        return obj;
    }
}
