/*
 * Case 6 runs a wrapped Runnable and then asks its SerialExecutor to schedule the next task, even
 * when that Runnable throws. Case 7 sizes a PreviewSurfaceView to a VideoSession's record size.
 * Case 8 runs a block at raised thread priority while holding the VideoSessionManager's semaphore.
 * Before run is called, target and argument must hold the types that the chosen case casts them
 * to.
 */
package unnamed;

import android.util.Size;

import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.obrodex.android.blackmagiccam.ui.MainActivity;
import com.obrodex.android.camera.domain.VideoSession;
import com.obrodex.android.camera.domain.VideoSessionManager;
import com.google.common.collect.ImmutableCollection;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Semaphore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of several deferred actions, selected by type.
public final class ConcurrentTask implements Runnable {
    public final int type;
    public Object target;
    public Object argument;

    public ConcurrentTask(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int type = this.type;
            Object target = this.target;
            switch (type) {
                case 6:
                    Runnable runnable = (Runnable) target;
                    final SerialExecutor serialExecutor = (SerialExecutor) this.argument;
                    try {
                        runnable.run();
                        return;
                    } finally {
                        // Calling scheduleNext in finally keeps the serial queue moving after a
                        // task that fails.
                        serialExecutor.scheduleNext();
                    }
                case 7:
                    PreviewSurfaceView sizeListener = (PreviewSurfaceView) target;
                    Size recordSize = ((VideoSession) this.argument).getRecordSize();
                    sizeListener.setAspectSize(recordSize.getWidth(), recordSize.getHeight());
                    return;
                case 8:
                    VideoSessionManager videoSessionManager = (VideoSessionManager) target;
                    Function0 block = (Function0) this.argument;
                    // Priority 10 is Thread.MAX_PRIORITY; the reset to 1 (MIN_PRIORITY) below runs
                    // only when acquire and the block both finish normally.
                    Thread.currentThread().setPriority(10);
                    Semaphore semaphore = videoSessionManager.semaphore;
                    // acquire can block and throw InterruptedException, which the outer catch
                    // rethrows unchecked; release runs only after a successful acquire.
                    semaphore.acquire();
                    try {
                        block.invoke();
                    } finally {
                        semaphore.release();
                    }
                    Thread.currentThread().setPriority(1);
                    return;
                default:
                    // Types other than 6, 7 and 8 end here.
                    throw new IllegalStateException("ConcurrentTask: no such case");
            }
        } catch (Throwable t) {
            // Rethrows checked exceptions such as InterruptedException without wrapping them,
            // since run cannot declare them.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable pass as unchecked; the RuntimeException
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
