/*
 * Executor that posts each Runnable to the handler field, which must be set before use; the id
 * fixed at construction picks the posting path.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public Handler handler;
    public final int id;

    public HandlerExecutor(int id) {
        this.id = id;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.id) {
            // Id 0 casts the handler to LooperHandler and does not check a post result.
            case 0:
                ((LooperHandler) this.handler).post(runnable);
                return;
            default:
                // Other ids turn a false post result into a RejectedExecutionException.
                if (!this.handler.post(runnable)) {
                    throw new RejectedExecutionException(this.handler + " is shutting down");
                }
                return;
        }
    }
}
