/*
 * A runnable future that, when run, takes on the outcome of a held ListenableFuture through
 * setFuture. The reference is dropped in onCompleted, so a finished task no longer points at its
 * delegate.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class DelegatingTask extends CancellableFutureBase implements Runnable {
    public ListenableFuture delegate;

    public DelegatingTask(ListenableFuture future) {
        this.delegate = future;
    }

    @Override
    public final void onCompleted() {
        this.delegate = null;
    }

    @Override
    public final String describePending() {
        ListenableFuture listenableFuture = this.delegate;
        if (listenableFuture != null) {
            return "delegate=[" + listenableFuture + "]";
        }
        // Null once the delegate has been cleared.
        return null;
    }

    @Override
    public final void run() {
        // The field is read once into a local so that a clear by onCompleted between the check and
        // the call cannot pass null to setFuture.
        ListenableFuture listenableFuture = this.delegate;
        if (listenableFuture != null) {
            setFuture(listenableFuture);
        }
    }

}
