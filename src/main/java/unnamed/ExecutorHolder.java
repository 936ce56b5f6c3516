/*
 * Static composition local whose default value comes from LazyProvider.INSTANCE_1; providing a new
 * value recomposes the whole providing subtree, not just the readers.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ExecutorHolder {
    public static final ProvidableCompositionLocal defaultScheduler = CompositionLocalKt.staticCompositionLocalOf(LazyProvider.INSTANCE_1);
}
