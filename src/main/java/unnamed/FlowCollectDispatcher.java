package unnamed;

import kotlin.coroutines.Continuation;

import com.obrodex.android.camera.ui.layout.LayoutSizeCollector;
import com.obrodex.android.camera.ui.layout.LayoutStateCollector;
import com.obrodex.android.camera.ui.layout.LayoutVisibilityCollector;
import com.obrodex.android.camera.ui.layout.PreviewVisibilityCollector;
import com.obrodex.android.media.ui.media.components.ClipUploadIdleMapper;
import com.obrodex.android.media.ui.media.components.ClipUploadStateCollector;
import com.obrodex.android.settings.ui.category.livestream.BitrateFilterCollector;
import com.obrodex.android.settings.ui.category.livestream.ItemMapCollector;
import com.obrodex.android.settings.ui.category.livestream.PlatformListCollector;
import com.obrodex.android.settings.ui.category.livestream.ProfileNameCollector;
import com.obrodex.android.settings.ui.category.livestream.QualityWrapCollector;
import com.obrodex.android.settings.ui.category.livestream.WrapNullableCollector;
import com.obrodex.android.settings.ui.category.luts.LutCountMapper;
import com.obrodex.android.settings.ui.category.luts.LutListCollector;
import com.obrodex.android.settings.ui.category.luts.LutNameMapper;
import kotlinx.coroutines.flow.u;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectDispatcher implements FlowSource {

    // Fields
    public final int kind;

    /**
     * Read at the start of every collect call, so a reassignment affects only later collections,
     * not one already running.
     */
    public FlowSource upstream;

    /**
     * Leaves upstream null; assign it before the first collect.
     */
    public FlowCollectDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Stores the given SourceFlow as the upstream; the assignment requires SourceFlow to be a
     * FlowSource.
     */
    public FlowCollectDispatcher(SourceFlow source, int kind) {
        this.kind = kind;
        this.upstream = source;
    }

    // Wraps the downstream collector in the collector type selected by kind and collects the upstream into it.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int kind = this.kind;
        // Returned when the upstream finishes without suspending, so the caller sees Unit rather
        // than whatever the upstream returned.
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    FlowSource upstream = this.upstream;
                    // Only this branch hands over the downstream through field c; all other
                    // wrappers take it in a field named downstream.
                    u collector = new u();
                    collector.c = flowCollector;
                    // Keeps the downstream assignment from being reordered after later stores, so
                    // the wrapper is published with its downstream already set; moving collect
                    // above the fence would drop that ordering.
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    // The suspension marker must go back unchanged so the caller suspends; any
                    // other result is replaced by Unit.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            // Kinds 1, 2 and 14 and the default branch all use collectors from the camera layout
            // package.
            case 1:
                {
                    FlowSource upstream = this.upstream;
                    LayoutSizeCollector collector = new LayoutSizeCollector();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 2:
                {
                    FlowSource upstream = this.upstream;
                    LayoutStateCollector collector = new LayoutStateCollector();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            // Kinds 3 through 8 use collectors from the livestream settings package; from here to
            // kind 8 only the wrapper class changes.
            case 3:
                {
                    FlowSource upstream = this.upstream;
                    BitrateFilterCollector collector = new BitrateFilterCollector();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 4:
                {
                    FlowSource upstream = this.upstream;
                    ItemMapCollector collector = new ItemMapCollector();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 5:
                {
                    FlowSource upstream = this.upstream;
                    PlatformListCollector collector = new PlatformListCollector();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 6:
                {
                    FlowSource upstream = this.upstream;
                    ProfileNameCollector collector = new ProfileNameCollector();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 7:
                {
                    FlowSource upstream = this.upstream;
                    QualityWrapCollector collector = new QualityWrapCollector();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 8:
                {
                    FlowSource upstream = this.upstream;
                    WrapNullableCollector collector = new WrapNullableCollector();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            // Kinds 9 to 11 use collectors from the luts settings package.
            case 9:
                {
                    FlowSource upstream = this.upstream;
                    LutCountMapper collector = new LutCountMapper();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 10:
                {
                    FlowSource upstream = this.upstream;
                    LutListCollector collector = new LutListCollector();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 11:
                {
                    FlowSource upstream = this.upstream;
                    LutNameMapper collector = new LutNameMapper();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            // Kinds 12 and 13 use collectors from the media components package.
            case 12:
                {
                    FlowSource upstream = this.upstream;
                    ClipUploadIdleMapper collector = new ClipUploadIdleMapper();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 13:
                {
                    FlowSource upstream = this.upstream;
                    ClipUploadStateCollector collector = new ClipUploadStateCollector();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 14:
                {
                    FlowSource upstream = this.upstream;
                    LayoutVisibilityCollector collector = new LayoutVisibilityCollector();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            // Any kind outside 0..14 lands here, so an out-of-range kind does not throw; it
            // collects through PreviewVisibilityCollector.
            default:
                {
                    FlowSource upstream = this.upstream;
                    PreviewVisibilityCollector collector = new PreviewVisibilityCollector();
                    collector.downstream = flowCollector;
                    VarHandle.storeStoreFence();
                    Object result = upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
        }
    }
}
