/*
 * An Executor that forwards every runnable to delegate.enqueue; delegate must be set before the
 * first execute call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DelegatingExecutor implements Executor {
    public PipelineQueue delegate;
    public final int priority;

    public DelegatingExecutor(int i) {
        this.priority = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.priority;
        this.delegate.enqueue(runnable);
    }
}
