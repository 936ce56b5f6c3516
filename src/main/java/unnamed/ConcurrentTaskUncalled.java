/*
 * Holds the bodies of a task that runs one action on a target with one argument, each body in its
 * own method. Every body casts the target and argument fields to the types its action needs and
 * then calls into them: it hands a collection to a future, queues a pending action on an
 * activity's dispatcher, resumes a continuation, passes a media event to a listener, selects an
 * option, starts an observer or drops a sensor sample. The two Object fields are the only shared
 * state, and they must hold the matching types before a body runs, or the casts throw
 * ClassCastException.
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

/**
 * Branches of ConcurrentTask.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ConcurrentTaskUncalled {
    /**
     * The object each body acts on; the type it must have depends on the body.
     */
    private Object target;
    /**
     * The value each body applies to the target, cast per body in the same way as target.
     */
    private Object argument;

    /* ConcurrentTask invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
                case 0:
                    ((com.google.common.util.concurrent.d) target).r((ImmutableCollection) this.argument);
                    return;
        }
    }

    /* ConcurrentTask invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
                case 1:
                    final ComponentActivityBase activity = (MainActivity) target;
                    final PendingAction action = (PendingAction) this.argument;
                    TaskDispatcher taskDispatcher = activity.taskDispatcher;
                    PendingActionTask pendingTask = new PendingActionTask();
                    pendingTask.action = action;
                    pendingTask.activity = activity;
                    // The fence keeps the stores of action and activity into pendingTask ahead of
                    // the store that hands the task to the dispatcher, so a thread that picks the
                    // task up sees both fields set.
                    VarHandle.storeStoreFence();
                    taskDispatcher.dispatch(pendingTask);
                    return;
        }
    }

    /* ConcurrentTask invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
                case 3:
                    final CoroutineContinuation coroutineContinuation = (CoroutineContinuation) target;
                    coroutineContinuation.resumeUndispatched((HandlerDispatcher) this.argument, Unit.INSTANCE);
                    return;
        }
    }

    /* ConcurrentTask invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
                case 4:
                    MediaSourceEventListener.EventDispatcher.a((MediaEventPayload) target, (MediaSourceEventListener) this.argument);
                    return;
        }
    }

    /* ConcurrentTask invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
                case 5:
                    SelectTarget selectTarget = (SelectTarget) target;
                    SelectOption selectOption = (SelectOption) this.argument;
                    ((kotlinx.coroutines.selects.b) selectTarget).j(selectOption, Unit.INSTANCE);
                    return;
        }
    }

    /* ConcurrentTask invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
                default:
                    androidx.compose.ui.platform.w observerProxy = (androidx.compose.ui.platform.w) target;
                    ObserverBase observerBase = (ObserverBase) this.argument;
                    // The observer is stored in n and started only while the proxy's flag i is
                    // false; when it is true, the call does nothing.
                    if (!observerProxy.i) {
                        observerProxy.n = observerBase;
                        observerBase.onStart(observerProxy);
                    }
                    return;
        }
    }

    // ConcurrentTask case 2, as it was (only EftOptionsEmitter, which nothing uses, builds it).
    void case2(Object target, Object argument) {
        switch (2) {
                case 2:
                    SensorReader sensorReader = (SensorReader) target;
                    ColorStateHolder sample = (ColorStateHolder) this.argument;
                    // Removing the last sample unregisters the listener from the sensor, so
                    // readings stop while no sample is held; while samples are left, the listener
                    // stays registered.
                    sensorReader.getSamples().remove(sample);
                    if (sensorReader.getSamples().isEmpty()) {
                        sensorReader.sensorManager.unregisterListener(sensorReader.listener, sensorReader.sensor);
                        return;
                    }
                    return;
        }
    }
}
