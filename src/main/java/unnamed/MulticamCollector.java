/*
 * Flow that collects the upstream of the captured flow through an AspectRatioMapCollector. That
 * collector carries the downstream collector, the aspect ratio and the camera id. collect returns
 * the suspension marker when upstream collection suspends, and Unit otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.obrodex.android.camera.ui.remote.multicam.AspectRatioMapCollector;

import java.lang.invoke.VarHandle;
import java.util.UUID;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MulticamCollector implements FlowSource {

    public Flow flow;

    public float aspectRatio;
    public UUID cameraId;

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow sourceFlow = this.flow;
        float aspectRatio = this.aspectRatio;
        UUID cameraId = this.cameraId;

        AspectRatioMapCollector collector2 = new AspectRatioMapCollector();
        collector2.downstream = collector;
        collector2.aspectRatio = aspectRatio;
        collector2.cameraId = cameraId;

        // The fence orders the field writes before collector2 is handed to the upstream.
        VarHandle.storeStoreFence();
        Object obj = sourceFlow.upstream.collect(collector2, continuation);

        // Any result other than the suspension marker is replaced by Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
