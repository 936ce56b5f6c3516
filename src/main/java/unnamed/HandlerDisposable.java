/*
 * Cancel handle whose dispose removes pendingCallback from the host's handler; host and
 * pendingCallback must be set before dispose is called.
 */
package unnamed;

public final class HandlerDisposable implements CancelHandle {
    public MainHandlerContext host;
    public Runnable pendingCallback;

    public void dispose() {
        this.host.handler.removeCallbacks(this.pendingCallback);
    }

    public HandlerDisposable() {
    }
}
