package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Handlers may rethrow, because handleException is declared to throw Throwable.
 */
public interface ExceptionHandler extends ChainItem
{
    /**
     * Handles an exception that occurred inside the given context.
     *
     * @param context the context in which the exception occurred.
     * @param exception the exception that occurred.
     */
    void handleException(
            final CoroutineContext context,
            final Throwable exception) throws Throwable;
}
