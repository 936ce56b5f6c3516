/*
 * Exposes the upstream MutableStateFlow as a flow whose collect wraps each downstream collector in
 * a kind-specific forwarder: kind 0 uses ViewModelFlowCollector and any other kind uses
 * ModelFlowCollector. upstream is not set by the constructor and must be assigned before collect.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.obrodex.android.camera.model.ModelFlowCollector;
import com.obrodex.android.camera.ui.viewmodel.ViewModelFlowCollector;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowWrapper implements FlowSource {

    public final int kind;
    public MutableStateFlow upstream;

    public FlowWrapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                MutableStateFlow source = this.upstream;
                ViewModelFlowCollector forwarder = new ViewModelFlowCollector();
                forwarder.downstream = collector;
                // Orders the downstream write before the forwarder is handed to upstream.
                VarHandle.storeStoreFence();
                Object collect = source.collect(forwarder, continuation);
                // Passes COROUTINE_SUSPENDED through so the caller suspends; any other completion
                // is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            default: {
                MutableStateFlow source = this.upstream;
                ModelFlowCollector forwarder = new ModelFlowCollector();
                forwarder.downstream = collector;
                VarHandle.storeStoreFence();
                Object collect2 = source.collect(forwarder, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            }
        }
    }
}
