/*
 * Reports cancelled only when the inherited field holds a CancelledState instance.
 */
package unnamed;

public abstract class CancellableFuture extends com.google.common.util.concurrent.b implements FutureMarker {
    @Override
    public final boolean isCancelled() {
        return (c instanceof CancelledState);
    }
}
