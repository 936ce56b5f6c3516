/*
 * Lazily creates one shared ExecutorJob, backed by a fixed pool of four threads from a
 * PoolThreadFactory whose thread counter starts at 0.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadPoolSingleton extends Intrinsics {
    public static final TaskDispatcher lockObject = new TaskDispatcher(0);
    public static volatile ThreadPoolSingleton instance;
    public final ExecutorJob executorConfig;

    public ThreadPoolSingleton() {
        ExecutorJob executorJob = new ExecutorJob();
        executorJob.result = new Object();

        PoolThreadFactory threadFactory = new PoolThreadFactory(0);
        threadFactory.threadCount = new AtomicInteger(0);
        // The fences order the field writes ahead of handing the factory and the job on, so other
        // threads see them initialized.
        VarHandle.storeStoreFence();
    
        executorJob.executor = Executors.newFixedThreadPool(4, threadFactory);
        VarHandle.storeStoreFence();
        this.executorConfig = executorJob;
    }

    public static ThreadPoolSingleton getInstance() {
        // Double-checked locking: once the instance is set, the volatile read skips the lock, and
        // the second check under the class lock keeps concurrent first callers from building two
        // pools.
        if (instance != null) {
            return instance;
        } else {
            synchronized (ThreadPoolSingleton.class) {
                if (instance == null) {
                    instance = new ThreadPoolSingleton();
                }
                return instance;
            }
        }
    }
}
