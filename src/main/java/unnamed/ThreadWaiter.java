/*
 * Coroutine that wakes its waiter thread when it completes, skipping the unpark when completion
 * runs on that same thread; if no waiter is set the field is null, and unpark then does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.locks.LockSupport;

public final class ThreadWaiter extends CoroutineBase {
    public Thread waiter;

    public ThreadWaiter(CoroutineContext context, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
    }

    @Override
    public final void afterCompletion(Object state) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.waiter;
        if (Intrinsics.areEqual(currentThread, thread)) {
            return;
        }
        LockSupport.unpark(thread);
    }
}
