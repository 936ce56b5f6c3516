/*
 * Holds one shared instance whose store is created in the static initializer.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SharedHolder3 {
    public static final SharedHolder3 INSTANCE;
    public SharedStore store;

    static {
        SharedHolder3 instance = new SharedHolder3();
        instance.store = new SharedStore();
        // The fence keeps the store write ordered before INSTANCE is published.
        VarHandle.storeStoreFence();
        INSTANCE = instance;
    }
}
