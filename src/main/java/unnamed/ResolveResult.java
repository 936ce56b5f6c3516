/*
 * Pairs a config value with a context; create fills both fields and fences so the writes are
 * ordered before the result is handed out.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ResolveResult {
    public com.typesafe.config.impl.v value;
    public com.typesafe.config.impl.b context;

    public static ResolveResult create(com.typesafe.config.impl.v value, com.typesafe.config.impl.b context) {
        ResolveResult result = new ResolveResult();
        result.value = value;
        result.context = context;
        VarHandle.storeStoreFence();
        return result;
    }

    @Override
    public final String toString() {
        // Only the context is shown.
        return "ResolveResult(" + this.context + ")";
    }
}
