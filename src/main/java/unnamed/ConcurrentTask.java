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
    /**
     * Selects the branch in run. The target and argument must have the types that branch casts to,
     * or run throws ClassCastException.
     */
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
                case 0:
                    ((com.google.common.util.concurrent.d) target).r((ImmutableCollection) this.argument);
                    return;
                case 1:
                    final ComponentActivityBase activity = (MainActivity) target;
                    final PendingAction action = (PendingAction) this.argument;
                    TaskDispatcher taskDispatcher = activity.taskDispatcher;
                    PendingActionTask pendingTask = new PendingActionTask();
                    pendingTask.action = action;
                    pendingTask.activity = activity;
                    // Orders the stores into pendingTask before the task is handed to the
                    // dispatcher.
                    VarHandle.storeStoreFence();
                    taskDispatcher.dispatch(pendingTask);
                    return;
                case 2:
                    SensorReader sensorReader = (SensorReader) target;
                    ColorStateHolder sample = (ColorStateHolder) this.argument;
                    sensorReader.getSamples().remove(sample);
                    // The listener is unregistered only after the last sample has been removed.
                    if (sensorReader.getSamples().isEmpty()) {
                        sensorReader.sensorManager.unregisterListener(sensorReader.listener, sensorReader.sensor);
                        return;
                    }
                    return;
                case 3:
                    final CoroutineContinuation coroutineContinuation = (CoroutineContinuation) target;
                    coroutineContinuation.resumeUndispatched((HandlerDispatcher) this.argument, Unit.INSTANCE);
                    return;
                case 4:
                    MediaSourceEventListener.EventDispatcher.a((MediaEventPayload) target, (MediaSourceEventListener) this.argument);
                    return;
                case 5:
                    SelectTarget selectTarget = (SelectTarget) target;
                    SelectOption selectOption = (SelectOption) this.argument;
                    ((kotlinx.coroutines.selects.b) selectTarget).j(selectOption, Unit.INSTANCE);
                    return;
                case 6:
                    Runnable runnable = (Runnable) target;
                    final SerialExecutor serialExecutor = (SerialExecutor) this.argument;
                    // scheduleNext runs even when the runnable throws, so the serial queue keeps
                    // moving.
                    try {
                        runnable.run();
                        return;
                    } finally {
                        serialExecutor.scheduleNext();
                    }
                case 7:
                    SizeListener sizeListener = (SizeListener) target;
                    Size recordSize = ((VideoSession) this.argument).recordSize;
                    sizeListener.onSizeChanged(recordSize.getWidth(), recordSize.getHeight());
                    return;
                case 8:
                    VideoSessionManager videoSessionManager = (VideoSessionManager) target;
                    Function0 block = (Function0) this.argument;
                    // Runs the block at priority 10 while holding the manager's semaphore, then
                    // leaves the thread at priority 1.
                    Thread.currentThread().setPriority(10);
                    Semaphore semaphore = videoSessionManager.semaphore;
                    semaphore.acquire();
                    block.invoke();
                    semaphore.release();
                    Thread.currentThread().setPriority(1);
                    return;
                default:
                    androidx.compose.ui.platform.w observerProxy = (androidx.compose.ui.platform.w) target;
                    ObserverBase observerBase = (ObserverBase) this.argument;
                    // Sets n and starts the observer only while the proxy's i flag is false.
                    if (!observerProxy.i) {
                        observerProxy.n = observerBase;
                        observerBase.onStart(observerProxy);
                    }
                    return;
            }
        } catch (Throwable t) {
            // Checked exceptions, such as InterruptedException from acquire, propagate unchanged
            // without being declared.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is. The return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
