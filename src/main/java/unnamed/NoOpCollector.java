/*
 * Flow collector that ignores every emitted value and returns mz6.a at once; it is shared through
 * INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object value, l11 completion) {
        return mz6.a;
    }
}
