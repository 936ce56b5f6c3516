package unnamed;

/**
 * Runs when the job is cancelled. It tries to hand the result on to another handle before
 * finishing the job itself.
 */
public final class CancellableResume extends JobNode {

    public CancellableJobHandle request;
    public Object result;

    public kotlinx.coroutines.d dispatcher;
    public FinishingState continuation;

    @Override
    public final boolean isCancelling() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        // Capture fields for cleaner invocation
        kotlinx.coroutines.d dispatcher = this.dispatcher;
        FinishingState continuation = this.continuation;
        CancellableJobHandle requestHandle = this.request;
        Object incomingResult = this.result;

        // Try to wait on the next handle first
        CancellableJobHandle claimed = kotlinx.coroutines.d.O(requestHandle);
        // This returns early only when a handle was claimed and c0 accepted it. Otherwise it falls
        // through to close the list.
        if (claimed != null && dispatcher.c0(continuation, claimed, incomingResult)) {
            return;
        }

        // Close the list, then look for a next handle once more before finishing
        continuation.list.close(2);
        CancellableJobHandle fallback = kotlinx.coroutines.d.O(requestHandle);
        if (fallback != null && dispatcher.c0(continuation, fallback, incomingResult)) {
            return;
        }

        dispatcher.e(dispatcher.x(continuation, incomingResult));
    }

}
