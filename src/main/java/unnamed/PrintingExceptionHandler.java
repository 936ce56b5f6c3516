/*
 * A coroutine context element whose exception handling depends on its id: id 0 prints the stack
 * trace and rethrows the exception, and any other id ignores it without output.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class PrintingExceptionHandler extends AbstractContextElement implements ExceptionHandler {
    public final int id;

    public PrintingExceptionHandler(ContextKey contextKey, int i) {
        super(contextKey);
        this.id = i;
    }

    private final void logFailure(CoroutineContext context, Throwable exception) {
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) throws Throwable {
        switch (this.id) {
            case 0:
                exception.printStackTrace();
                // Rethrowing lets the failure keep propagating after it is printed.
                throw exception;
            default:
                return;
        }
    }
}
