/*
 * Base coroutine context element that stores its key and passes fold, key lookup, key removal and
 * context concatenation to static helpers in Mp3Tables, with itself as the element. plus passes
 * the incoming context first and this element second.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements ChainItem {
    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        // Fails fast with a NullPointerException when key is null.
        key.getClass();
        this.key = key;
    }

    @Override
    public <R> R fold(R r, Function2 operation) {
        return (R) Mp3Tables.foldElements(this, r, operation);
    }

    @Override
    public <E extends ChainItem> E get(ContextKey key) {
        return (E) Mp3Tables.getElementByKey(this, key);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return Mp3Tables.removeElementByKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return Mp3Tables.addElements(context, this);
    }
}
