/*
 * Wraps an ExecutorService and forwards execute, shutdown, shutdownNow, isShutdown, isTerminated
 * and awaitTermination to it unchanged. Whatever ListenableExecutorService builds on execute
 * therefore runs on the wrapped executor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends ListenableExecutorService {

    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService executorService) {
        // Null check: a null executor throws NullPointerException here rather than at the first
        // forwarded call.
        executorService.getClass();
        this.delegate = executorService;
    }

    @Override // unnamed.ListenableExecutorService, java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        // Blocks as the wrapped executor does and can throw InterruptedException from it.
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override // unnamed.ListenableExecutorService, java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // unnamed.ListenableExecutorService, java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // unnamed.ListenableExecutorService, java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // unnamed.ListenableExecutorService, java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // unnamed.ListenableExecutorService, java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        // Appends the wrapped executor in brackets, so the result looks like the superclass text
        // followed by "[" plus the delegate's own toString and "]".
        return super.toString() + "[" + this.delegate + "]";
    }
}
