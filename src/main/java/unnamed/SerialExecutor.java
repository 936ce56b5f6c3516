/*
 * Runs submitted commands one at a time on a delegate executor. Each command is wrapped, queued in
 * tasks while lock is held, and handed on only when no task is active. The two modes differ only
 * in the wrapper class they create, and each wrapper receives a reference to this executor. The
 * lock, tasks and delegate fields must be set before any call.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    public ArrayDeque tasks;
    public Object lock;
    public Executor delegate;
    public Runnable active;
    public final int mode;

    public SerialExecutor(int mode) {
        this.mode = mode;
    }

    public final void scheduleNext() {
        switch (this.mode) {
            case 0:
                // The next wrapper becomes active. An empty queue leaves active null, which lets
                // the next execute call start dispatching again.
                synchronized (lock) {
                    active = (Runnable) tasks.poll();
                    if (active != null) {
                        delegate.execute(active);
                    }
                }
                break;
            default:
                synchronized (lock) {
                    active = (Runnable) tasks.poll();
                    if (active != null) {
                        delegate.execute(active);
                    }
                }
                break;
        }

    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                synchronized (lock) {
                    tasks.add(new DispatchRunnable3(2, this, command));
                    // Dispatch starts only when nothing is active; otherwise the wrapper waits in
                    // the queue. Calling scheduleNext while holding lock works because Java
                    // monitors are reentrant.
                    if (active == null) {
                        scheduleNext();
                    }
                }
                break;
            default:
                // A null command throws NullPointerException here, before anything is queued.
                command.getClass();
                synchronized (lock) {
                    ConcurrentTask task = new ConcurrentTask(6);
                    task.target = command;
                    task.argument = this;
                    tasks.offer(task);
                    if (active == null) {
                        scheduleNext();
                    }
                }
                break;
        }
    }
}
