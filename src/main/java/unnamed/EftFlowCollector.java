/*
 * Flow source that re-emits upstreamFlow through a filter bound to one EftOption: variant 0 wraps
 * the downstream collector in the selected filter and any other variant in the not-selected one.
 * Both fields must be set before collect. Each call builds a fresh filter, so separate collections
 * share no filter state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.obrodex.android.camera.ui.component.EftControlsNotSelectedFilter;
import com.obrodex.android.camera.ui.component.EftControlsSelectedFilter;
import com.obrodex.android.ui.entity.EftOption;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class EftFlowCollector implements FlowSource {
    public StateFlowSource upstreamFlow;
    public EftOption option;
    public final int variant;

    public EftFlowCollector(int i) {
        this.variant = i;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                FlowSource flowSource = this.upstreamFlow;
                EftOption eftOption = this.option;
                // The filter gets the downstream collector and the option before the fence, which
                // publishes these writes before the filter is passed to the upstream collect.
                EftControlsSelectedFilter eftControlsSelectedFilter = new EftControlsSelectedFilter();
                eftControlsSelectedFilter.downstream = flowCollector;
                eftControlsSelectedFilter.option = eftOption;
                VarHandle.storeStoreFence();
                Object result = flowSource.collect(eftControlsSelectedFilter, continuation);
                // A suspended collection returns the suspend marker unchanged so the caller can
                // resume later, and any completed result is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                FlowSource flowSource2 = this.upstreamFlow;
                EftOption eftOption2 = this.option;
                EftControlsNotSelectedFilter eftControlsNotSelectedFilter = new EftControlsNotSelectedFilter();
                eftControlsNotSelectedFilter.downstream = flowCollector;
                eftControlsNotSelectedFilter.option = eftOption2;
                VarHandle.storeStoreFence();
                Object result2 = flowSource2.collect(eftControlsNotSelectedFilter, continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
        }
    }
}
