/*
 * Keeps one value in two copies, one read on the event-handler looper and one on the worker
 * looper, so each thread reads its own copy. setValueAsync updates the worker copy at once and
 * posts a task carrying the new value to the main handler, while setValue replaces the main copy
 * and reports a change to the listener. Posts are skipped when the target looper's thread is no
 * longer alive.
 */
package unnamed;

import android.os.Looper;

import java.lang.invoke.VarHandle;

public final class LooperBoundHolder {

    public final ValueChangeListener listener;

    public Object mainValue;

    public Object workerValue;

    public int generation = 0;

    public final MessageDispatcher mainHandler;

    public final MessageDispatcher workerHandler;

    public LooperBoundHolder(Object value, Looper workerLooper, Looper eventHandlerLooper, Clock clock, ValueChangeListener listener2) {

        // The clock must be a ClockImpl, or this cast throws.
        ClockImpl clockImpl = (ClockImpl) clock;
        this.workerHandler = clockImpl.createHandler(workerLooper, null);
        this.mainHandler = clockImpl.createHandler(eventHandlerLooper, null);
        this.mainValue = value;
        this.workerValue = value;
        this.listener = listener2;
    }

    public final Object get() {
        Looper myLoop = Looper.myLooper();
        if (myLoop == this.mainHandler.handler.getLooper()) {
            return this.mainValue;
        }
        else {
            // Any thread other than the two loopers' threads fails this check with an
            // IllegalStateException.
            com.google.common.base.Preconditions.checkState(myLoop == this.workerHandler.handler.getLooper());
            return this.workerValue;
        }
    }

    public final void postToWorker(Runnable runnable) {
        MessageDispatcher handler = this.workerHandler;
        Thread thread = handler.handler.getLooper().getThread();
        if (!thread.isAlive()) {
            return;
        }
        handler.post(runnable);
    }

    public final void setValueAsync(Object obj) {
        this.workerValue = obj;
        DeferredTask2 workingTask = new DeferredTask2(0);
        workingTask.owner = this;
        workingTask.payload = obj;
        VarHandle.storeStoreFence();

        MessageDispatcher handler = this.mainHandler;
        Thread thread = handler.handler.getLooper().getThread();
        if (!thread.isAlive()) {
            return;
        }
        handler.post(workingTask);
    }

    public final void setValue(Object obj) {
        Object obj2 = this.mainValue;
        this.mainValue = obj;
        // The old value must be non-null, and the listener fires only when equals reports a
        // difference, so setting an equal value is silent.
        if (!obj2.equals(obj)) {
            this.listener.onValueChanged(obj2, obj);
        }
    }
}
