package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Every ScopeContext operation is delegated to Mp3Tables helpers. The element is identified by the
 * single shared CONTEXT_KEY.
 */
public final class ContextElement implements ChainItem {
    public static final AppUtils CONTEXT_KEY = new AppUtils(13);
    public JobHandle delegateJob;

    @Override // unnamed.ScopeContext
    public final Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override // unnamed.ScopeContext
    public final ChainItem get(ContextKey contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override // unnamed.ChainItem
    public final ContextKey getKey() {
        return CONTEXT_KEY;
    }

    @Override // unnamed.ScopeContext
    public final ScopeContext minusKey(ContextKey contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override // unnamed.ScopeContext
    public final ScopeContext plus(ScopeContext scopeContext) {
        return CoroutineContext.DefaultImpls.plus(this, scopeContext);
    }
}
