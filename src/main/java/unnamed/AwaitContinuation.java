/*
 * Continuation bound to one deferred that reports why waiting on it ended, and describe returns a
 * fixed label.
 */
package unnamed;

public final class AwaitContinuation extends CoroutineContinuation {
    public final kotlinx.coroutines.d deferred;

    public AwaitContinuation(kotlinx.coroutines.d deferred, ContinuationHandle completion) {
        super(1, completion);
        this.deferred = deferred;
    }

    @Override
    public final String describe() {
        return "AwaitContinuation";
    }

    /**
     * Prefers a finishing state's non-null root cause, then an exceptional completion's cause, and
     * otherwise returns parent.d(); a finishing state with no root cause falls through to the
     * later checks.
     */
    @Override
    public final Throwable getFailure(kotlinx.coroutines.d parent) {
        Object state = this.deferred.E();
        if (state instanceof FinishingState) {
            FinishingState finishingState = (FinishingState) state;
            Throwable rootCause;
            if ((rootCause = finishingState.getRootCause()) != null) {
                return rootCause;
            }
        }

        Throwable failure;
        if (state instanceof ExceptionalCompletion) {
            failure = ((ExceptionalCompletion) state).cause;
        } else {
            failure = parent.d();
        }

        return failure;
    }
}
