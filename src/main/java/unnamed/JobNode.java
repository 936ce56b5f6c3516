/*
 * Abstract node bound to a job stored in the job field, which must be assigned before dispose,
 * getParent or toString run, or getJob throws. A node always reports itself active with no list,
 * and dispose passes the node to the job's V method.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class JobNode extends kotlinx.coroutines.internal.a implements DisposeHandle, IncompleteJob {
    public kotlinx.coroutines.d job;

    public abstract void onCancelled(final Throwable cause);

    public abstract boolean isCancelling();

    @Override
    public final void dispose() {
        this.getJob().V(this);
    }

    public JobHandle getParent() {
        return this.getJob();
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final JobNodeList getList() {
        return null;
    }

    public final kotlinx.coroutines.d getJob() {
        final kotlinx.coroutines.d job = this.job;
        if (job != null) {
            return job;
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public final String toString() {
        // Yields the simple class name, '@', this node's hex address, then "[job@", the job's hex
        // address and ']'.
        return this.getClass().getSimpleName() + '@' + ObjectAddresses.hexAddress(this) + "[job@" + ObjectAddresses.hexAddress(this.getJob()) + ']';
    }
}
