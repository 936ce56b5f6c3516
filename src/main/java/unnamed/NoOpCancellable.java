package unnamed;

/**
 * A no-operation (no-op) implementation of the CancellableEvent interface.
 * This class provides empty implementations for both onCancellation() and cancel()
 * methods.
 */
public final class NoOpCancellable implements CancellableEvent {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    @Override // unnamed.CancellableEvent
    public final void onCancellation() {
    }

    @Override // unnamed.CancellableEvent
    public final void cancel() {
    }
}
