/*
 * On each frame callback, posts a DelayedContextRunnable that carries the context to the main
 * looper through an asynchronous Handler, after a randomized delay. The context field must be set
 * before the callback runs. A new Handler and Random are created on every call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.invoke.VarHandle;
import java.util.Random;

public final class RandomDelayedFrameCallback implements Choreographer.FrameCallback {

    public Context context;

    @Override
    public final void doFrame(long frameTimeNanos) {
        Context context = this.context;
        Handler handler = Handler.createAsync(Looper.getMainLooper());
        Random random = new Random();
        // Up to one second of jitter on top of a five second delay
        int delayMs = random.nextInt(Math.max(1000, 1));
        DelayedContextRunnable runnable = new DelayedContextRunnable(0);
        runnable.context = context;
        VarHandle.storeStoreFence();
        handler.postDelayed(runnable, delayMs + 5000);
    }
}
