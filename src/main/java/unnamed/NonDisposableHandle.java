/*
 * Shared no-op handle: disposing does nothing, it reports no parent, and it answers false to every
 * child cancellation.
 */
package unnamed;

public final class NonDisposableHandle
implements DisposableHandle,
ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean childCancelled(Throwable throwable) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final ParentJob getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
