/*
 * Continuation that stores whatever it is resumed with in resultValue, clears callerContinuation,
 * and runs in the empty coroutine context.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;

public final class ResultContinuation extends RecursionScope implements Continuation {
    public Function3 job;
    public Object resultValue;
    public Continuation callerContinuation;

    @Override
    public void resumeWith(Object value) {
        // The caller is cleared along with each stored result, so after any resume
        // callerContinuation is null.
        this.callerContinuation = null;
        this.resultValue = value;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
