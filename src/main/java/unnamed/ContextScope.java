package unnamed;

/**
 * Coroutine scope that holds the given context as is.
 */
public final class ContextScope implements CoroutineScope2 {
    public final ScopeContext coroutineContext;

    public ContextScope(ScopeContext scopeContext) {
        this.coroutineContext = scopeContext;
    }

    @Override
    public final ScopeContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /**
     * For example: "CoroutineScope(coroutineContext=" + context + ")".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CoroutineScope(coroutineContext=");
        sb.append(this.coroutineContext);
        sb.append(')');
        return sb.toString();
    }
}
