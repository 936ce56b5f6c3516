package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the recording session's two dispatchers (io first, main second); both start null until
 * assigned.
 */
public final class SlotPair {
    public CoroutineDispatcher first;
    public CoroutineDispatcher second;
}
