/*
 * Adds scheduling to a wrapped ExecutorService: plain execution goes to the superclass delegate,
 * while every schedule call goes to the separate delegate field, which must be assigned first or
 * scheduling throws NullPointerException. Each task is wrapped before submission and returned as a
 * ScheduledFutureWrapper that pairs the wrapper with the delegate's own future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends DelegatingExecutorService implements ScheduledExecutorService
{
    public ScheduledExecutorService delegate;
    
    public ScheduledExecutorWrapper(final ExecutorService executorService) {
        super(executorService);
    }
    
    /**
     * Shuts down and blocks until termination, retrying the wait in one-day slices. The first
     * interrupt escalates to shutdownNow but waiting continues, and the interrupt flag is restored
     * afterwards so callers still see it.
     */
    @Override
    public final void close() {
        if (this == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = this.isTerminated();
        if (terminated) {
            return;
        }
        this.shutdown();
        int interrupted = 0;
        while (!terminated) {
            try {
                terminated = this.awaitTermination(1L, TimeUnit.DAYS);
            }
            catch (final InterruptedException ex) {
                if (interrupted == 0) {
                    this.shutdownNow();
                    interrupted = 1;
                }
            }
        }
        if (interrupted != 0) {
            Thread.currentThread().interrupt();
        }
    }
    
    @Override
    public final ScheduledFuture schedule(final Runnable runnable, final long n, final TimeUnit timeUnit) {
        final ScheduledExecutorService delegate = this.delegate;
        final com.google.android.gms.internal.wearable.b task = new com.google.android.gms.internal.wearable.b(Executors.callable(runnable, null));
        return new ScheduledFutureWrapper(task, delegate.schedule(task, n, timeUnit));
    }
    
    @Override
    public final ScheduledFuture schedule(final Callable callable, final long n, final TimeUnit timeUnit) {
        final com.google.android.gms.internal.wearable.b task = new com.google.android.gms.internal.wearable.b(callable);
        return new ScheduledFutureWrapper(task, this.delegate.schedule(task, n, timeUnit));
    }
    
    @Override
    public final ScheduledFuture scheduleAtFixedRate(final Runnable runnable, final long n, final long n2, final TimeUnit timeUnit) {
        final RunnableAdapter runnableAdapter = new RunnableAdapter(runnable);
        return new ScheduledFutureWrapper(runnableAdapter, this.delegate.scheduleAtFixedRate(runnableAdapter, n, n2, timeUnit));
    }
    
    @Override
    public final ScheduledFuture scheduleWithFixedDelay(final Runnable runnable, final long n, final long n2, final TimeUnit timeUnit) {
        final RunnableAdapter runnableAdapter = new RunnableAdapter(runnable);
        return new ScheduledFutureWrapper(runnableAdapter, this.delegate.scheduleWithFixedDelay(runnableAdapter, n, n2, timeUnit));
    }
}
