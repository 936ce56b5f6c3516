/*
 * Executor base that makes AbstractExecutorService produce listenable futures. It overrides both
 * newTaskFor methods, and every submit variant casts the inherited result to ListenableFuture, so
 * those casts depend on what newTaskFor returns. Subclasses supply execute and the lifecycle
 * methods. close() shuts down and blocks until termination.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public abstract class ListenableExecutorService extends AbstractExecutorService
    implements ListeningExecutor, AutoCloseable {
  /**
   * Same as submit(Callable), but typed as ListenableFuture so callers need no cast.
   */
  public final ListenableFuture submitListenable(Callable callable) {
    return (ListenableFuture) super.submit(callable);
  }

  /**
   * Creates a {@code RunnableFuture} wrapper for a {@code Runnable} and its result.
   */
  @Override
  public final RunnableFuture newTaskFor(Runnable runnable, Object callableValue) {
    return com.google.common.util.concurrent.o.q(runnable, callableValue);
  }

  /**
   * Creates a {@code RunnableFuture} wrapper for a {@code Callable}.
   */
  @Override
  public final RunnableFuture newTaskFor(Callable callable) {
    return new com.google.common.util.concurrent.o(callable);
  }

  @Override
  public final Future
  submit(Runnable task) {
    return (ListenableFuture
        ) super.submit(task);
  }

  @Override
  public final Future submit(
      Runnable task, Object result) {
    return (ListenableFuture) super.submit(task, result);
  }

  @Override
  public final Future submit(Callable task) {
    return (ListenableFuture) super.submit(task);
  }

    @Override
    public final void close() {
        // Do not attempt to shutdown/await the ForkJoinPool.commonPool().
        if (this == ForkJoinPool.commonPool()) {
            return;
        }
        // An executor that has already terminated is left alone, so shutdown() is never called on
        // it.
        boolean terminated = isTerminated();
        if (!terminated) {
            shutdown();
            boolean interrupted = false;
            // Waits in one-day slices until termination, so close() blocks for as long as running
            // tasks take.
            while (!terminated) {
                try {
                    terminated = awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only the first interrupt escalates to shutdownNow(); later ones are
                    // swallowed while the wait goes on.
                    if (!interrupted) {
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // Restores the interrupt status that the catch cleared, so callers still see that an
            // interrupt happened.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
