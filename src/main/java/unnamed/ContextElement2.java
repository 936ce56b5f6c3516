/*
 * Coroutine context element that adds no behavior of its own: each context operation delegates to
 * Kotlin's default element and context implementations, and only the weight is defined here.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement2
implements ScaledKeyed {
    @Override
    public final Object fold(Object object, Function2 function2) {
        return CoroutineContext.Element.DefaultImpls.fold(this, object, function2);
    }

    @Override
    public final ChainItem get(ContextKey key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final float getWeight() {
        // A constant, so every instance reports the same weight.
        return 1.0f;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
