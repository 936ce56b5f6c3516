/*
 * Job node that hands a cancellation cause to the stored handler, guarded by an atomic flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Calls the handler on cancellation, at most once. */
public final class OnceCancelHandler extends JobNode {
    /**
     * Moves _invoked$volatile from 0 to 1. The name string must match the volatile field below, or
     * creating the updater fails when the class loads.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked$volatile");
    private volatile int _invoked$volatile;
    public final UnaryFunction handler;

    @Override
    public boolean getOnCancelling() {
        return true;
    }

    public OnceCancelHandler(UnaryFunction unaryFunction) {
        this.handler = unaryFunction;
    }

    @Override
    public void invoke(Throwable th) {
        // Only the caller whose compareAndSet succeeds runs the handler; later calls see 1 and
        // return.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
