/*
 * Routes collection of a flow through a mapping collector chosen by caseId. The chosen collector
 * wraps the caller's collector and a view model taken from param. The upstream flow is then
 * collected into that wrapper, so every upstream value passes through it before reaching the
 * caller. caseId, param and upstream are plain public fields, and all three must be set before
 * collect is called.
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
import com.obrodex.android.settings.ui.ItemMappingCollector;
import com.obrodex.android.settings.ui.SettingsScreenViewModel;
import com.obrodex.android.settings.ui.category.functionbuttons.ButtonItemMappingCollector;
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

/**
 * The SwitchingFlow branches that no caller builds (its default and case 1), moved here as they
 * were. Out of the build.
 */
public final class SwitchingFlowUncalled {
    /**
     * A value of 1 picks the button-mapping wrapper. Any other value, 0 and negatives included,
     * falls to the default settings-mapping wrapper.
     */
    public int caseId;
    /**
     * Cast to the view model type of whichever branch runs. A non-null value of another type
     * throws ClassCastException before upstream is touched.
     */
    public Object param;
    /**
     * Receives the wrapper, never the caller's collector directly.
     */
    public kotlinx.coroutines.flow.Flow upstream;

    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        return switch (caseId) {
            default -> {
                final ItemMappingCollector itemMappingCollector = new ItemMappingCollector(collector, (SettingsScreenViewModel) param);
                // Publishes the wrapper's fields before the wrapper is handed to the upstream
                // flow.
                VarHandle.storeStoreFence();
                final Object result = upstream.collect(itemMappingCollector, continuation);
                // The suspension marker is passed back unchanged so the caller suspends too. Any
                // other result means collection finished, which is reported as Unit.
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1 -> {
                // Unlike the default branch, this wrapper gets its collector and view model by
                // field writes after construction. Both writes must come before the fence below,
                // so the upstream flow never sees a half-filled wrapper.
                final ButtonItemMappingCollector buttonItemMappingCollector = new ButtonItemMappingCollector();
                buttonItemMappingCollector.downstream = collector;
                buttonItemMappingCollector.viewModel = (FunctionButtonsViewModel)param;
                VarHandle.storeStoreFence();
                final Object result = upstream.collect(buttonItemMappingCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        };
    }
}
