/*
 * Collects an upstream flow through a collector chosen by kind: BitrateLevelCollector for 0,
 * FormatCollector for 1 and RecordPanelMapCollector otherwise. Each collector receives the
 * downstream collector and the shared settings, and upstream then collects into it.
 * COROUTINE_SUSPENDED is passed through unchanged so the caller can resume later, and any other
 * completion is reported as Unit. upstream and settings must be set before collect is called.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.obrodex.android.settings.ui.category.record.BitrateLevelCollector;
import com.obrodex.android.settings.ui.category.record.FormatCollector;
import com.obrodex.android.settings.ui.category.record.RecordPanelMapCollector;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectingFlow implements FlowSource {
    public final int kind;
    public RecordSettingsState settings;
    public kotlinx.coroutines.flow.internal.f upstream;

    public CollectingFlow(int i) {
        this.kind = i;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                kotlinx.coroutines.flow.internal.a source = this.upstream;
                RecordSettingsState settings = this.settings;
                BitrateLevelCollector collector = new BitrateLevelCollector();
                collector.downstream = flowCollector;
                collector.settings = settings;
                // The fence orders the writes to the collector's fields before the collector is
                // handed to upstream, so upstream never sees it half-initialized.
                VarHandle.storeStoreFence();
                Object result = source.collect(collector, continuation);
                // A suspended result is returned as is; a finished collection always yields Unit,
                // whatever upstream returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                kotlinx.coroutines.flow.internal.a source = this.upstream;
                RecordSettingsState settings = this.settings;
                FormatCollector collector = new FormatCollector();
                collector.downstream = flowCollector;
                collector.settings = settings;
                VarHandle.storeStoreFence();
                Object result = source.collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                kotlinx.coroutines.flow.internal.a source = this.upstream;
                RecordSettingsState settings = this.settings;
                RecordPanelMapCollector collector = new RecordPanelMapCollector();
                collector.downstream = flowCollector;
                collector.settings = settings;
                VarHandle.storeStoreFence();
                Object result = source.collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
