package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Keyed context: get looks up one ChainItem by key, and plus and minusKey return a ScopeContext.
 */
public interface ScopeContext {
    Object fold(Object obj, Function2 function2);

    kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key contextKey);

    ScopeContext minusKey(kotlin.coroutines.CoroutineContext.Key contextKey);

    ScopeContext plus(ScopeContext scopeContext);
}
