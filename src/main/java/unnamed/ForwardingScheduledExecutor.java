/*
 * Adds scheduling to a delegating executor. Each scheduled runnable or callable is first wrapped
 * in a task object and handed to the wrapped ScheduledExecutorService. The caller gets back a
 * ScheduledTaskFuture that pairs that task with the service's ScheduledFuture. One-shot calls
 * build the task from the library type, and periodic calls wrap the command in a RepeatingTask.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ForwardingScheduledExecutor extends DelegatingExecutorService implements ScheduledExecutorService {
    /**
     * The same service passed to the superclass, kept under its scheduled type so the schedule
     * methods can reach its scheduling calls.
     */
    public final ScheduledExecutorService delegate2;

    public ForwardingScheduledExecutor(ScheduledExecutorService delegate2) {
        super(delegate2);
        this.delegate2 = delegate2;
    }

    @Override
    public final ScheduledFuture schedule(Runnable task, long delay, TimeUnit unit) {
        // The runnable is passed on together with a null value to build the task that the service
        // runs.
        com.google.common.util.concurrent.o futureTask = com.google.common.util.concurrent.o.q(task, null);
        ScheduledFuture future = this.delegate2.schedule(futureTask, delay, unit);
        // The returned future pairs the task the service runs with the handle the service
        // returned, rather than exposing the service's future alone.
        return new ScheduledTaskFuture(futureTask, future);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        com.google.common.util.concurrent.o futureTask = new com.google.common.util.concurrent.o(callable);
        ScheduledFuture future = this.delegate2.schedule(futureTask, delay, unit);
        return new ScheduledTaskFuture(futureTask, future);
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // The service runs the RepeatingTask wrapper on each period, not the raw command, and the
        // same wrapper is paired into the returned future.
        RepeatingTask task = new RepeatingTask(command);
        ScheduledFuture future = this.delegate2.scheduleAtFixedRate(task, initialDelay, period, unit);
        return new ScheduledTaskFuture(task, future);
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        RepeatingTask task = new RepeatingTask(command);
        ScheduledFuture future = this.delegate2.scheduleWithFixedDelay(task, initialDelay, delay, unit);
        return new ScheduledTaskFuture(task, future);
    }

}
