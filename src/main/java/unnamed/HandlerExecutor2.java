/*
 * Executor that runs each task in one of two ways. Variant 0 posts it to a Handler. Any other
 * variant runs it on the next Choreographer frame, wrapped in a FrameCallbackAdapter.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class HandlerExecutor2 implements Executor {
    public Object target;
    public final int variant;

    public HandlerExecutor2(int i) {
        this.variant = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.variant;
        // target is cast to the type that the variant expects, so a mismatched target throws
        // ClassCastException when execute is called.
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Handler) obj).post(runnable);
                return;
            default:
                ((Choreographer) obj).postFrameCallback(new FrameCallbackAdapter(1, runnable));
                return;
        }
    }
}
