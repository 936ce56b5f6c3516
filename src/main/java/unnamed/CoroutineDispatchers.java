package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatchers the models run their work on: main for UI state, default for computation and io
 * (also the static background) for blocking calls.
 */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    public final CoroutineDispatcher main = Dispatchers.getMain();
    public final CoroutineDispatcher cpu = Dispatchers.getDefault();
    public final CoroutineDispatcher io = Dispatchers.getIO();
}
