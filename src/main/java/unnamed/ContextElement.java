/*
 * Coroutine context element that carries a JobHandle. Its fold, get, minusKey and plus use
 * Kotlin's default element implementations, and getKey supplies CONTEXT_KEY.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Every CoroutineContext operation is delegated to Mp3Tables helpers. The element is identified by the
 * single shared CONTEXT_KEY.
 */
public final class ContextElement implements ChainItem {
    /**
     * Every ContextElement shares this single key, so lookups and removals match any instance of
     * the class no matter which delegateJob it holds.
     */
    public static final AppUtils CONTEXT_KEY = new AppUtils(13);
    public JobHandle delegateJob;

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final ChainItem get(ContextKey contextKey) {
        // Returns this element when contextKey equals CONTEXT_KEY, otherwise null.
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override // unnamed.ChainItem
    public final ContextKey getKey() {
        return CONTEXT_KEY;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(ContextKey contextKey) {
        // Returns the empty context when the key matches, otherwise this element unchanged.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext scopeContext) {
        // An element in scopeContext with the same key replaces this one in the result.
        return CoroutineContext.DefaultImpls.plus(this, scopeContext);
    }
}
