/*
 * Runnable with three behaviors picked by kind, working on two untyped fields, converter and
 * pathbinder. Kind 0 delivers the outcome of a finished ListenableFuture to a ResultCallback2 as
 * either a success or a failure. Kind 1 runs the current task and keeps draining a TaskQueue on
 * the same thread, and after 16 tasks it hands the loop back when the dispatcher asks. Any other
 * kind acts on a ResultHolder's code for the client held by an AudioEncoder and reports errors to
 * the listener registered under the encoder's key.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;

public final class FutureCallbackTask implements Runnable {
    public final int kind;
    public Object converter;
    public Object pathbinder;

    public FutureCallbackTask(int kind) {
        this.kind = kind;
    }

    /**
     * Sets kind 1: converter is the queue to drain and pathbinder is the first task to run.
     */
    public FutureCallbackTask(TaskQueue converter, Runnable pathbinder) {
        kind = 1;
        this.converter = converter;
        this.pathbinder = pathbinder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ResultCallback2 resultCallback2 = (ResultCallback2) this.converter;
                Future future = (ListenableFuture) this.pathbinder;
                // This future type can report its failure directly through o(); a non-null
                // throwable goes to onFailure without the result ever being read.
                if (future instanceof com.google.common.util.concurrent.b) {
                    Throwable failure = ((com.google.common.util.concurrent.b) future).o();
                    if (failure != null) {
                        resultCallback2.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // The future must already be done; otherwise checkState throws
                    // IllegalStateException, and the catch below passes it to onFailure like any
                    // other throwable.
                    com.google.common.base.Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
                    result = ComposeUiUtils.getDone(future);
                } catch (ExecutionException e) {
                    resultCallback2.onFailure(e.getCause());
                    return;
                } catch (Throwable th) {
                    resultCallback2.onFailure(th);
                    return;
                }
                // onSuccess is called outside the try, so an exception thrown by the callback
                // itself is not routed to onFailure.
                resultCallback2.onSuccess(result);
                return;
            }
            case 1:
                try {
                    int processed = 0;
                    while (true) {
                        // A failing task goes to the coroutine exception handler, so one failure
                        // does not stop later tasks from running.
                        try {
                            ((Runnable) this.pathbinder).run();
                        } catch (Throwable th) {
                            CoroutineExceptions.handleException(EmptyCoroutineContext.INSTANCE, th);
                        }
                        Runnable poll = ((TaskQueue) this.converter).poll();
                        if (poll == null) {
                            return;
                        }
                        this.pathbinder = poll;
                        // after 16 tasks, hand the loop back to the dispatcher if it wants to dispatch
                        if (++processed >= 16) {
                            TaskQueue taskQueue = (TaskQueue) this.converter;
                            // Re-dispatching this runnable keeps pathbinder as the next task, so
                            // no task is lost on return; processed is never reset, so past 16 this
                            // check runs after every task.
                            if (MutableStateFlowKt.isDispatchNeeded(taskQueue.value, taskQueue)) {
                                TaskQueue taskQueue2 = (TaskQueue) this.converter;
                                MutableStateFlowKt.dispatch(taskQueue2.value, taskQueue2, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // If anything escapes the loop, the queue's running count is decremented under
                    // its lock before the throwable is rethrown.
                    TaskQueue taskQueue3 = (TaskQueue) this.converter;
                    synchronized (taskQueue3.lock) {
                        TaskQueue.running.decrementAndGet(taskQueue3);
                    }
                    throw th;
                }
            default: {
                ResultHolder resultHolder = (ResultHolder) this.pathbinder;
                AudioEncoder audioEncoder = (AudioEncoder) this.converter;
                Client client = (Client) audioEncoder.client;
                Listener callback = (Listener) ((ServiceCallbacks) audioEncoder.manager).callbacks.get((CompositeKey) audioEncoder.key);
                if (callback != null) {
                    // Result code 0 marks the connection as usable; any other code is passed
                    // unchanged to the listener.
                    if (resultHolder.resultCode == 0) {
                        audioEncoder.connected = true;
                        if (client.isConnected()) {
                            if (audioEncoder.connected) {
                                AccountAccessor accessor = (AccountAccessor) audioEncoder.accessor;
                                if (accessor != null) {
                                    client.connect(accessor, (Set) audioEncoder.scopes);
                                }
                            }
                        } else {
                            // A SecurityException here is logged and reported to the listener as a
                            // ResultHolder with code 10.
                            try {
                                client.connect(null, client.getClientSettings());
                            } catch (SecurityException e) {
                                client.logError("Failed to get service from broker.");
                                callback.onResult(new ResultHolder(10, null, null), null);
                            }
                        }
                    } else {
                        callback.onResult(resultHolder, null);
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 0 prints the callback through the toString helper; other kinds use Object's
            // default.
            case 0: {
                TaggedHolder helper = ComposeUtils3.toStringHelper(this);
                helper.addValue((ResultCallback2) converter);
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }
}
