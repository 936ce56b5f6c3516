/*
 * Base class for collectors that gather items using a filter and several listeners.
 * collectItemsWithDefaults reads a bit mask to decide which arguments to replace, then calls the
 * abstract collectItems.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ItemsCollector {
    public kotlinx.coroutines.flow.x flow;
    public JobBoundFlow scope;

    public static Object collectItemsWithDefaults(ItemsCollector manager, SettingsState filter, LambdaDispatcher itemClickListener, Function0 selectionListener, Function0 onEndListener, SuspendContinuation continuation, int flags) {
        // When bit 2 is set, the boolean passed on is true; otherwise it is false. When bit 4 is
        // set, itemClickListener is replaced with a new DispatchFunction1(12). The fourth argument
        // is a new DispatchFunction1(12) on every call. For example, flags 6 passes true and a
        // fresh click listener.
        return manager.collectItems(filter, (flags & 2) != 0,
                (flags & 4) != 0 ? new DispatchFunction1(12) : itemClickListener,
                new DispatchFunction1(12), selectionListener, onEndListener, continuation);
    }

    public abstract Object collectItems(SettingsState p, boolean q, UnaryFunction r, DispatchFunction1 s, Function0 t, Function0 u, SuspendContinuation v);
}
