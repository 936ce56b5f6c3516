/*
 * A node in a singly linked list that pairs a task with the executor it should run on, chained
 * through next. EMPTY is a shared node with no task or executor.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class ExecutorTaskHolder {

    public Runnable task;
    public Executor executor;
    public ExecutorTaskHolder next;

    public static final ExecutorTaskHolder EMPTY;

    static {
        ExecutorTaskHolder holder = new ExecutorTaskHolder();
        holder.task = null;
        holder.executor = null;
        // Orders the field writes before EMPTY is published, so other threads that see EMPTY also
        // see its null fields.
        VarHandle.storeStoreFence();
        EMPTY = holder;
    }
}
