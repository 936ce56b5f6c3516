/*
 * Cancel handler that disposes every registered handle, in array order, when cancellation arrives
 * with any cause.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements CancelHandler {
    public HandleNode[] handles;

    @Override
    public void onCancel(Throwable cause) {
        disposeAll();
    }

    public void disposeAll() {
        for (HandleNode handleNode : handles) {
            DisposableHandle handle = handleNode.handle;
            // A node whose handle was never set stops the loop with an error, leaving the
            // remaining handles undisposed.
            if (handle == null) {
                Intrinsics.throwUninitialized("handle");
                throw null;
            }
            handle.dispose();
        }
    }

    @Override
    public String toString() {
        return "DisposeHandlersOnCancel[" + handles + "]";
    }

}
