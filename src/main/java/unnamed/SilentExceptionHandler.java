/*
 * Coroutine context element registered under ExceptionHandlerKey whose handleException does
 * nothing, so exceptions passed to it are dropped.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SilentExceptionHandler extends AbstractContextElement implements ExceptionHandler {
    private volatile Object _preHandler = this;

    public SilentExceptionHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext scopeContext, Throwable th) {
    }
}
