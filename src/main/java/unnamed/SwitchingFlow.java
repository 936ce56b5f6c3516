/*
 * A Flow whose collect behaviour is picked by caseId, fixed at construction, using the upstream
 * and param fields, which must be set before collection. Case 0 maps upstream values through param
 * as a Function2. Cases 2 to 8 each wrap the downstream collector in a case-specific collector
 * built around param and collect upstream into it. Any other caseId, including 1, throws
 * IllegalStateException when collected. Each case returns COROUTINE_SUSPENDED if the upstream
 * collection suspends and Unit otherwise.
 */
package unnamed;

import com.obrodex.android.camera.model.remote.controller.appcam.ClipListMapper;
import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel;
import com.obrodex.android.camera.ui.remote.multicam.IsRecordingCollector;
import com.obrodex.android.media.manager.MediaSizeCollector;
import com.obrodex.android.media.manager.ProxyManager;
import com.obrodex.android.media.ui.media.ItemDownloadStatusCollector;
import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.media.ui.media.components.uploadpanel.UploadPanelCollector;
import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelViewModel;
import com.obrodex.android.media.ui.player.LutAvailableCollector;
import com.obrodex.android.media.ui.player.PlayerScreenViewModel;
import com.obrodex.android.settings.ui.category.remotecontroller.SectionByLabelCollector;

import java.lang.invoke.VarHandle;
import java.util.UUID;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchingFlow implements Flow {
    /**
     * param must have the type that the chosen branch casts it to, or collect fails with
     * ClassCastException.
     */
    public final int caseId;
    public Flow upstream;
    /**
     * Case-specific argument: a Function2, a view model, a camera model, a UUID, a String or a
     * ProxyManager, depending on caseId.
     */
    public Object param;

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        return switch (caseId) {
            // Reached for caseId 1 and for every value outside 0 and 2 through 8; the message
            // names the case.
            default -> throw new IllegalStateException("SwitchingFlow case " + caseId);
            case 0 -> {
                // The fence orders earlier stores, such as the collector fields that some cases
                // assign after construction, before upstream collection starts.
                VarHandle.storeStoreFence();
                // A new mapped flow is built on every collect call, so each collection maps
                // independently.
                final Object result = FlowKt.map(upstream, (Function2) param).collect(collector, continuation);
                // The suspension marker is passed through so the caller's continuation resumes
                // later; any other result is normalised to Unit.
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2 -> {
                final ItemDownloadStatusCollector itemDownloadStatusCollector = new ItemDownloadStatusCollector(collector, (MediaScreenViewModel)param);
                VarHandle.storeStoreFence();
                final Object result = upstream.collect(itemDownloadStatusCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3 -> {
                final UploadPanelCollector uploadPanelCollector = new UploadPanelCollector(collector, (MediaUploadPanelViewModel)param);
                VarHandle.storeStoreFence();
                final Object result = upstream.collect(uploadPanelCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4 -> {
                // This collector, like those in cases 6 and 8, is built without arguments. The
                // downstream collector and param are assigned to its fields before collection
                // starts.
                final LutAvailableCollector lutAvailableCollector = new LutAvailableCollector();
                lutAvailableCollector.downstream = collector;
                lutAvailableCollector.viewModel = (PlayerScreenViewModel)param;
                VarHandle.storeStoreFence();
                final Object result = upstream.collect(lutAvailableCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5 -> {
                final ClipListMapper clipListMapper = new ClipListMapper(collector, (RemoteControllerCameraModel)param);
                VarHandle.storeStoreFence();
                final Object result = upstream.collect(clipListMapper, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6 -> {
                final IsRecordingCollector isRecordingCollector = new IsRecordingCollector();
                isRecordingCollector.downstream = collector;
                // Here param must be a UUID.
                isRecordingCollector.cameraId = (UUID)param;
                VarHandle.storeStoreFence();
                final Object result = upstream.collect(isRecordingCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7 -> {
                final SectionByLabelCollector sectionByLabelCollector = new SectionByLabelCollector(collector, (String)param);
                VarHandle.storeStoreFence();
                final Object result = upstream.collect(sectionByLabelCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8 -> {
                final MediaSizeCollector mediaSizeCollector = new MediaSizeCollector();
                mediaSizeCollector.downstream = collector;
                mediaSizeCollector.manager = (ProxyManager)param;
                VarHandle.storeStoreFence();
                final Object result = upstream.collect(mediaSizeCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        };
    }

    /**
     * Leaves upstream and param null, so the caller must set both before collect. The one
     * exception is an unhandled caseId, which throws without reading them.
     */
    public SwitchingFlow(final int caseId) {
        this.caseId = caseId;
    }

    /** The upload panel's project list: each value goes through an UploadPanelCollector bound to viewModel. */
    public SwitchingFlow(final Flow upstream, final MediaUploadPanelViewModel viewModel) {
        this(3);
        this.upstream = upstream;
        this.param = viewModel;
    }
}
