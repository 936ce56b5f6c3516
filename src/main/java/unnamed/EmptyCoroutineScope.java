/*
 * A single shared CoroutineScope whose context is always the empty coroutine context, so it
 * carries no job or dispatcher of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyCoroutineScope implements CoroutineScope {

    public static final EmptyCoroutineScope instance = new EmptyCoroutineScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
