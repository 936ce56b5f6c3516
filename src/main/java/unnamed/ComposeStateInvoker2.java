/*
 * Captures a duration, a callback and two flags. Each invoke passes them with the given composer
 * to androidx.compose.material3.h.c, ignores its second argument, passes
 * ArgHelper.interleaveBits(1) in its place, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeStateInvoker2 implements kotlin.jvm.functions.Function2 {
    public long durationMillis;
    public Invokable0 callback;
    public boolean enabled;
    public boolean animated;

    @Override
    public final Object invoke(Object composer, Object changed) {
        long durationMillis = this.durationMillis;
        Invokable0 callback = this.callback;
        boolean enabled = this.enabled;
        boolean animated = this.animated;
        androidx.compose.material3.h.c(durationMillis, callback, enabled, animated, (Composer) composer, ArgHelper.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
