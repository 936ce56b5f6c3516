/*
 * IoTimeout that enforces nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NoOpTimeout extends IoTimeout {
    @NotNull
    @Override
    public final IoTimeout setDeadline(long j) {
        // Returns itself without storing the deadline.
        return this;
    }

    @Override
    public final void checkDeadline() {
    }

    @NotNull
    @Override
    public final IoTimeout setTimeout(long j, @NotNull TimeUnit timeUnit) {
        // The only effect of setTimeout is to reject a null unit. The duration is ignored.
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        return this;
    }
}
