package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * Coroutine dispatcher backed by an executor that subclasses provide, and it can be closed.
 */
public abstract class ExecutorDispatcher extends CoroutineDispatcherBase implements Closeable, AutoCloseable {
    static {
        // Makes sure the base dispatcher's key is initialised first.
        CoroutineDispatcherBase.Key.getClass();
    }

    public abstract Executor getExecutor();
}
