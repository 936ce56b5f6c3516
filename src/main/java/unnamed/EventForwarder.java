/*
 * Forwards player event batches to a delegate, optionally filtered by a watched event set, and
 * turns the first exception into a failed result on a continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;

public final class EventForwarder implements PlayerEventListener {
    public AtomicBoolean cancelled;
    public ResultContinuation continuation;
    public BinaryFunction delegate;
    public KeyWrapper previousEvents;

    @Override
    public final void onEvents(PlayerHandle player, KeyWrapper eventsPlayWrapper) {
        AtomicBoolean atomicBoolean = this.cancelled;
        try {
            if (atomicBoolean.get()) {
                return;
            }
            // With previousEvents null, every batch is forwarded. Otherwise the loop returns
            // without forwarding unless some key of the watched set is flagged in the incoming
            // set, so an empty watched set forwards nothing.
            KeyWrapper keyWrapper = this.previousEvents;
            if (keyWrapper != null) {
                SparseBooleanSet keyD = eventsPlayWrapper.key;
                SparseBooleanSet sparseBooleanSet = keyWrapper.key;
                // Forward only when at least one of the watched events is present.
                int i = 0;
                while (true) {
                    if (i >= sparseBooleanSet.booleans.size()) {
                        return;
                    }
                    if (keyD.booleans.get(sparseBooleanSet.keyAt(i))) {
                        break;
                    }
                    i++;
                }
            }
            this.delegate.invoke(player, eventsPlayWrapper);
        } catch (Throwable th) {
            // Setting cancelled makes later batches return at once, so they neither reach the
            // delegate nor resume the continuation again.
            atomicBoolean.set(true);
            this.continuation.resumeWith(Result.constructor_impl(new Result.Failure(th)));
        }
    }
}
