package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Supplies its CoroutineContext through getContext and takes a result through resumeWith.
 */
public interface Continuation {
    public abstract CoroutineContext getContext();

    public abstract void resumeWith(Object obj);

}
