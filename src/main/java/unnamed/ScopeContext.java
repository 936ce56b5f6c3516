package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Keyed context: get looks up one ChainItem by key, and plus and minusKey return a ScopeContext.
 */
public interface ScopeContext {
    Object fold(Object obj, Function2 function2);

    ChainItem get(ContextKey contextKey);

    ScopeContext minusKey(ContextKey contextKey);

    ScopeContext plus(ScopeContext scopeContext);
}
