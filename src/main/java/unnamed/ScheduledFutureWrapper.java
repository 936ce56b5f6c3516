/*
 * Combines a listenable task, which owns the result and completion state, with the scheduled
 * future that times it. get, isDone and isCancelled consult the task, while getDelay and compareTo
 * consult the schedule.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureWrapper extends ForwardingFutureBase implements ScheduledFuture, ListenableDelayedFuture, Future {

    public final ListenableTask task;
    public final ScheduledFuture scheduledFuture;

    public ScheduledFutureWrapper(ListenableTask task, ScheduledFuture scheduledFuture) {
        this.task = task;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final boolean cancel(boolean z) {
        // The schedule is cancelled only when the task's own cancel returned true. When it returns
        // false, the schedule is left as is and false is returned.
        boolean zCancel = this.task.cancel(z);
        if (zCancel) {
            this.scheduledFuture.cancel(z);
        }
        return zCancel;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Orders by delay through the scheduled future. A non-Delayed argument fails the cast.
        return this.scheduledFuture.compareTo((Delayed) obj);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException {
        return this.task.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.task.result instanceof CancelledResult;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.task.isDone();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.task.get(j, timeUnit);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }
}
