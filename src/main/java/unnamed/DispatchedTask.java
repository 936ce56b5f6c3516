/*
 * Runs a coroutine resumption as a scheduled task. run installs the continuation's thread context,
 * takes the stored state once, and resumes the continuation with a cancellation, a failure or a
 * success. Subclasses supply the delegate, the state and how that state is split into failure and
 * success. A DispatchException escaping the resume reports its cause through the context's
 * exception handler, while any other throwable is wrapped as an internal error and reported the
 * same way.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;

import kotlin.Result;

import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.DispatchException;

public abstract class DispatchedTask extends SchedulerTask {
    /**
     * Modes 1 and 2 make run check the parent job before it delivers a successful result.
     */
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    public void cancelCompletedResult(CancellationException cause) {
    }

    public abstract Resumable getDelegate();

    /**
     * By default only a CompletedState counts as a failure, and its cause is the exception passed
     * on.
     */
    public Throwable getExceptionalResult(Object state) {
        if (state instanceof CompletedState) {
            return ((CompletedState) state).cause;
        }
        return null;
    }

    public Object getSuccessfulResult(Object state) {
        return state;
    }

    public final void handleFatalException(Throwable exception) {
        CoroutinesInternalError coroutinesInternalError = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        CoroutineExceptionHandling.handleException(getDelegate().getContext(), coroutinesInternalError);
    }

    public abstract Object takeState();

    @Override
    public final void run() {
        try {
            // lets the checked DispatchException be caught below
            if (false) {
                throw (DispatchException) null;
            }
            DispatchedResumable dispatchedContinuation = (DispatchedResumable) getDelegate();
            Resumable continuation = dispatchedContinuation.continuation;
            Object contextElement = dispatchedContinuation.contextElement;
            CoroutineContext context = continuation.getContext();
            Object threadState = ComposeUtils.updateThreadContext(context, contextElement);
            // Undispatched-completion tracking is set up only when a thread context element was
            // actually installed.
            ThreadStateHolder undispatched = threadState != ComposeUtils.NO_THREAD_ELEMENTS ? SharedUtils.updateUndispatchedCompletion(continuation, context, threadState) : null;
            try {
                CoroutineContext context2 = continuation.getContext();
                Object takeState = takeState();
                Throwable exceptionalResult = getExceptionalResult(takeState);
                JobHandle parent = null;
                // The parent job is consulted only for a successful result in mode 1 or 2; a
                // failure is delivered as it is.
                if (exceptionalResult == null) {
                    int mode = this.resumeMode;
                    if (mode == 1 || mode == 2) {
                        parent = (JobHandle) context2.get(JobKeys.KEY);
                    }
                }
                // If the parent is no longer active, the result is given to cancelCompletedResult
                // and the continuation resumes with the parent's cancellation. For example, in
                // mode 1 with a successful state and a cancelled parent, the caller sees the
                // CancellationException and not the value.
                if (parent != null && !parent.isActive()) {
                    CancellationException cancellation = parent.getCancellationException();
                    cancelCompletedResult(cancellation);
                    continuation.resumeWith(Result.constructor_impl(kotlin.b.a(cancellation)));
                } else if (exceptionalResult != null) {
                    continuation.resumeWith(Result.constructor_impl(new Result.Failure(exceptionalResult)));
                } else {
                    continuation.resumeWith(Result.constructor_impl(getSuccessfulResult(takeState)));
                }
            } finally {
                // The thread context is restored here when there is no undispatched record or that
                // record reports that a dispatch is needed.
                if (undispatched == null || undispatched.isDispatchNeeded()) {
                    ComposeUtils.restoreThreadContext(context, threadState);
                }
            }
        } catch (DispatchException e) {
            CoroutineExceptionHandling.handleException(getDelegate().getContext(), e.getCause());
        } catch (Throwable exception) {
            handleFatalException(exception);
        }
    }
}
