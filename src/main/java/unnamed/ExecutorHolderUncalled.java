package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

// ExecutorHolder's composition local that nothing reads, moved here as it was; this file is out of
// the build.
abstract class ExecutorHolderUncalled {
    public static final ProvidableCompositionLocal workerPool = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider(4));
}
