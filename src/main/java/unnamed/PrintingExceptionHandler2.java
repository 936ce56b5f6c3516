/*
 * Exception handler element that prints each handled exception's stack trace to standard error,
 * then rethrows that same exception.
 */
package unnamed;

public final class PrintingExceptionHandler2 extends AbstractContextElement implements ExceptionHandler {

    public PrintingExceptionHandler2(ContextKey key) {
        super(key);
    }

    @Override
    public final void handleException(k31 context, Throwable exception) throws Throwable {
        exception.printStackTrace();
        throw exception;
    }
}
