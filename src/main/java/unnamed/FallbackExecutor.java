/*
 * Executor wrapper that runs tasks on a delegate. When the delegate rejects a task, it hands the
 * RejectedExecutionException to future.m instead of throwing it to the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final com.google.common.util.concurrent.c future;

    public FallbackExecutor(Executor executor, com.google.common.util.concurrent.c cVar) {
        this.delegate = executor;
        this.future = cVar;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The rejected runnable is not retried or run anywhere else.
            future.m(e);
        }
    }
}
