/*
 * Reports a future as cancelled exactly when its inherited field c holds a CancelledValue.
 */
package unnamed;

public abstract class CancellableFutureBase extends com.google.common.util.concurrent.b implements CancellableFuture {
    @Override
    public final boolean isCancelled() {
        return this.c instanceof CancelledValue;
    }
}
