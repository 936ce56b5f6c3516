/*
 * A flow source that collects an upstream flow through one of two collector types, chosen by kind.
 * The two-argument constructor sets kind 1 and stores the upstream and key, while the no-argument
 * constructor sets kind 0, which selects the default branch. Each branch stores the downstream
 * collector and the key in a new collector and then collects the upstream into it. It returns
 * COROUTINE_SUSPENDED when the upstream suspends and Unit otherwise.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectingFlow2 implements FlowSource {
    /**
     * Fixed at construction; 1 selects CameraPasswordCollector, and any other value selects
     * LutColorSpaceTagMapper.
     */
    public final int kind;
    public FlowSource first;
    public String key;

    public CollectingFlow2(){
        kind = 0;
    }

    public CollectingFlow2(FlowSource f, String i) {
        kind = 1;
        this.first = f;
        this.key = i;
    }

    @Override
    public final Object collect(FlowCollector c, kotlin.coroutines.Continuation continuation) {
        int i = kind;
        Object unit = Unit.INSTANCE;

        switch (i) {
            case 1:
            {
                FlowSource f = this.first;
                String k = this.key;
                com.obrodex.android.remote.repository.CameraPasswordCollector collector = new com.obrodex.android.remote.repository.CameraPasswordCollector();

                collector.downstream = c;
                collector.cameraId = k;

                // The store-store fence publishes the collector's fields before the collector is
                // handed to the upstream collect call.
                VarHandle.storeStoreFence();
                Object result = f.collect(collector, continuation);

                // Passing the suspension marker through lets the caller resume later; any other
                // completion result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default:
            {
                FlowSource f = this.first;
                String name = this.key;

                com.obrodex.android.settings.ui.category.luts.LutColorSpaceTagMapper collector = new com.obrodex.android.settings.ui.category.luts.LutColorSpaceTagMapper();

                collector.downstream = c;
                collector.lutName = name;

                VarHandle.storeStoreFence();

                Object result = f.collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
