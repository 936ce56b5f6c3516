/*
 * Wraps a fixed CoroutineContext as a CoroutineScope. The constructor stores it,
 * getCoroutineContext returns that same reference, and toString shows it as
 * CoroutineScope(coroutineContext=...).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext scopeContext) {
        this.coroutineContext = scopeContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CoroutineScope(coroutineContext=");
        sb.append(this.coroutineContext);
        sb.append(')');
        return sb.toString();
    }
}
