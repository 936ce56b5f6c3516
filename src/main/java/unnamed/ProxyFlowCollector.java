/*
 * Adapts an upstream flow source by wrapping the downstream collector in one of three mapper
 * collectors, chosen by kind, and collecting the upstream into that mapper. kind is fixed at
 * construction, and upstream must be set before collect runs. The mapper gets the downstream
 * collector as its target; the result of collect only reports whether collection suspended or
 * finished.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.lang.invoke.VarHandle;

import com.obrodex.android.camera.ui.SortedListMapper;
import com.obrodex.android.camera.ui.layout.StealthRecordFlagMapper;
import com.obrodex.android.camera.ui.layout.TinyVerticalPreviewFlagMapper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProxyFlowCollector implements FlowSource {
    public ObservableFlow upstream;
    public final int kind;

    public ProxyFlowCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation $completion) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                FlowSource upstream = this.upstream;
                SortedListMapper sortedListMapper = new SortedListMapper();
                sortedListMapper.downstream = downstream;
                // The fence orders the store of the downstream field before the mapper is handed
                // to the upstream.
                VarHandle.storeStoreFence();
                Object collect = upstream.collect(sortedListMapper, $completion);
                // A suspended upstream returns COROUTINE_SUSPENDED unchanged so the coroutine
                // machinery resumes this call later. Any other result means collection has ended,
                // and Unit is returned.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            }
            case 1: {
                FlowSource upstream2 = this.upstream;
                StealthRecordFlagMapper stealthRecordFlagMapper = new StealthRecordFlagMapper();
                stealthRecordFlagMapper.downstream = downstream;
                VarHandle.storeStoreFence();
                Object collect2 = upstream2.collect(stealthRecordFlagMapper, $completion);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return unit;
            }
            default: {
                FlowSource upstream3 = this.upstream;
                TinyVerticalPreviewFlagMapper tinyVerticalPreviewFlagMapper = new TinyVerticalPreviewFlagMapper();
                tinyVerticalPreviewFlagMapper.downstream = downstream;
                VarHandle.storeStoreFence();
                Object collect3 = upstream3.collect(tinyVerticalPreviewFlagMapper, $completion);
                if (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return unit;
            }
        }
    }
}
