/*
 * Cancels a suspended continuation when its job is cancelled. A reusable dispatched continuation
 * may accept postponing the cancellation; otherwise the continuation is cancelled with the cause
 * it reports for the job, and a non-reusable one is then detached.
 */
package unnamed;

public final class CancelHandler
extends JobNode {
    public CoroutineContinuation continuation;

    @Override
    public final boolean isCancelling() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable throwable) {
        CoroutineContinuation continuation = this.continuation;
        Throwable cause = continuation.getCancellationCause(this.getJob());
        if (!continuation.isReusable() ? true : !((DispatchedContinuation) continuation.delegate).postponeCancellation(cause)) {
            continuation.cancel(cause);
            if (!continuation.isReusable()) {
                continuation.detachChild();
            }
        }
    }
}
