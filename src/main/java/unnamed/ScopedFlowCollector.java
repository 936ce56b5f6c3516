/*
 * Flow whose collect wraps the given collector in a kind-specific operator and collects the
 * upstream flow into that wrapper. Only kinds 8 and 28 are handled; any other kind throws
 * IllegalStateException when collected.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the wrapped upstream flow through one of several screen-specific collectors,
 * chosen by {@code kind}.
 */
public final class ScopedFlowCollector implements Flow {
    public final int kind;
    /**
     * Source flow; it must be set before collect, since both handled kinds call collect on it.
     */
    public Flow upstream;

    public ScopedFlowCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 8: {
                Flow source = this.upstream;
                com.obrodex.android.camera.ui.component.SliderItemValueMapper wrapper = new com.obrodex.android.camera.ui.component.SliderItemValueMapper();
                wrapper.downstream = collector;
                // Orders the write of the wrapper's field before the wrapper is handed to the
                // upstream collection.
                VarHandle.storeStoreFence();
                Object result = source.collect(wrapper, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // result means collection finished and becomes Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 28: {
                Flow source = this.upstream;
                com.obrodex.android.media.model.RemoteControllerFilter wrapper = new com.obrodex.android.media.model.RemoteControllerFilter();
                // The field named upstream holds the downstream collector.
                wrapper.upstream = collector;
                VarHandle.storeStoreFence();
                Object result = source.collect(wrapper, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ScopedFlowCollector: no such case");
        }
    }
}
