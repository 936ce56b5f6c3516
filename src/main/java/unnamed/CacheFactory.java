/*
 * Builds a cache holder around a one- or two-argument function and picks the backing store once,
 * when the class loads: a ClassValueStore if java.lang.ClassValue can be loaded, otherwise a
 * ConcurrentHashMap. Each overload gives the holder its own constructor code for each kind of
 * store.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function2;

public abstract class CacheFactory {
    public static final boolean hasClassValue;

    public static final ValueHolder createCache(Function2 function2) {
        ValueHolder holder;
        if (hasClassValue) {
            holder = new ValueHolder(18);
            holder.method = function2;
            holder.payload = new ClassValueStore();
        } else {
            holder = new ValueHolder(21);
            holder.method = function2;
            holder.payload = new ConcurrentHashMap();
        }
        // The fence keeps the method and payload writes ordered before the holder is handed out,
        // so code that sees the holder also sees both fields.
        VarHandle.storeStoreFence();
        return holder;
    }

    public static final ValueHolder createCache(UnaryFunction unaryFunction) {
        ValueHolder holder;
        if (hasClassValue) {
            holder = new ValueHolder(17);
            holder.method = unaryFunction;
            holder.payload = new ClassValueStore();
        } else {
            holder = new ValueHolder(20);
            holder.method = unaryFunction;
            holder.payload = new ConcurrentHashMap();
        }
        VarHandle.storeStoreFence();
        return holder;
    }

    static {
        boolean z = false;
        try {
            // Any failure to load the class leaves the flag false, which selects the map-backed
            // store.
            Class.forName("java.lang.ClassValue");
            z = true;
        } catch (Throwable unused) {
        }
        hasClassValue = z;
    }
}
