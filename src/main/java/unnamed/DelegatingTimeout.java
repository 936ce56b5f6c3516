/*
 * Forwards every timeout and deadline operation to a wrapped IoTimeout and adds no behavior of its
 * own. Methods that return an IoTimeout hand back whatever the delegate returns, so chained calls
 * continue on that object and not on this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingTimeout extends IoTimeout {
    /**
     * The field is public and mutable, so reassigning it redirects all later calls, and the
     * constructor rejects null.
     */
    public IoTimeout delegate;

    public DelegatingTimeout(IoTimeout delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final IoTimeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public final IoTimeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final IoTimeout withDeadlineNanoTime(long deadlineNanoTime) {
        return this.delegate.withDeadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final IoTimeout timeout(long timeout, TimeUnit unit) {
        // A null unit fails here, before the delegate is reached.
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this.delegate.timeout(timeout, unit);
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }
}
