package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that can also run a callback on a given executor when it completes.
 */
public interface ListenableFuture extends Future {
    void addListener(Executor executor, Runnable runnable);
}
