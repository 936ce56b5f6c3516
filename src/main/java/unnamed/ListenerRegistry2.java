/*
 * Registers a Consumer2 listener with a context and executor, and removes it.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public interface ListenerRegistry2 {
    void register(Context context, Executor executor, Consumer2 listener);

    void unregister(Consumer2 listener);
}
