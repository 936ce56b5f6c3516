/*
 * Flow that sits between an upstream FlowSource and a downstream FlowCollector and inserts a
 * collector built from the stored CameraSettingsState. variant picks the collector type: 0 wraps
 * the downstream with SettingsStateCollector, and any other value with SettingsValueCollector. In
 * both cases the new collector receives the downstream collector and the settings state, and the
 * upstream is then collected into it using the caller's continuation. The result is either the
 * suspension marker, passed back so the caller suspends, or Unit once upstream collection finishes
 * without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.lang.invoke.VarHandle;

import com.obrodex.android.camera.model.provider.SettingsStateCollector;
import com.obrodex.android.camera.model.provider.SettingsValueCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements FlowSource {
    public final int variant;
    /**
     * Declared as a FlowSource, but the constructor accepts only an UpstreamFlow.
     */
    public final FlowSource upstream;
    /**
     * Handed to each new collector as its provider and shared across collections.
     */
    public final CameraSettingsState transform;

    public IndexedFlow(UpstreamFlow flow, CameraSettingsState cameraSettingsState, int variant) {
        this.variant = variant;
        this.upstream = flow;
        this.transform = cameraSettingsState;
    }

    @Override
    public final Object collect(FlowCollector flowCollector2, Continuation continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CameraSettingsState cameraSettingsState = this.transform;
        FlowSource source = this.upstream;
        switch (variant) {
            case 0: {
                SettingsStateCollector settingsStateCollector = new SettingsStateCollector();
                settingsStateCollector.downstream = flowCollector2;
                settingsStateCollector.provider = cameraSettingsState;
                // Keeps the two field stores ordered before the collector is handed to the
                // upstream collect call.
                VarHandle.storeStoreFence();
                Object collect = source.collect(settingsStateCollector, continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the coroutine machinery can
                // resume this call later; any other result is replaced by Unit.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            }
            default: {
                SettingsValueCollector settingsValueCollector = new SettingsValueCollector();
                settingsValueCollector.downstream = flowCollector2;
                settingsValueCollector.provider = cameraSettingsState;
                VarHandle.storeStoreFence();
                Object collect = source.collect(settingsValueCollector, continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;
            }
        }
    }

}
