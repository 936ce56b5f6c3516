/*
 * Replays a stored composable call chosen by id. invoke casts arg1 to arg3 to the parameter types
 * of the selected composable and calls it with the Composer received as obj and a flag word. Most
 * branches build that word as ComposeHelpers.interleaveBits(changedFlags | 1), while case 23
 * passes changedFlags as an ordinary argument instead. Whoever fills arg1 to arg3 must use the
 * order the chosen id expects, since a mismatched type throws ClassCastException at the cast.
 * invoke returns Unit.INSTANCE on every path and never reads obj2.
 */
package unnamed;

import android.util.Size;
import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.FocusComponents;
import com.obrodex.android.camera.ui.hdmi.HdmiOutputKt;
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionDialogsKt;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.HdmiOutViewModel;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;
import com.obrodex.android.cloud.ui.login.CloudLoginScreenKt;
import com.obrodex.android.cloud.ui.login.CloudLoginViewModel;
import com.obrodex.android.media.ui.media.MediaScreenViewModel;
import com.obrodex.android.media.ui.media.components.RemoteClipItemViewKt;
import com.obrodex.android.media.ui.media.components.sidebar.MediaSidebarViewModel;
import com.obrodex.android.media.ui.media.components.sortpanel.MediaSortingPanelKt;
import com.obrodex.android.settings.ui.category.remotecontroller.RemoteSettingsViewModel;
import java.util.List;
import java.util.UUID;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The branches of ComposableCallWrapper.invoke for the ids that no caller constructs, moved here as they were. Out of the build.
 */
final class ComposableCallWrapperUncalled {
    /**
     * The arguments are untyped and their meaning depends on id. For example, arg1 is a Modifier
     * for id 1, a FocusSliderViewModel for id 10 and a MediaItem for id 13. Values stored for one
     * id will usually fail the casts of another.
     */
    public Object arg1, arg2, arg3;
    /**
     * The caller's flag word. Most cases OR in bit 0 before interleaving it. Case 23 passes it
     * unchanged as a plain int argument.
     */
    public int changedFlags;
    /**
     * obj must be the Composer for every case that makes a call. obj2 is accepted but never read.
     */
    public final Object invoke(int id, Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Ids 6, 7, 8 and 17, and any id outside 0 to 23, match no case here. They fall through to
        // the final return without calling anything.
        switch (id) {
            case 4:
                int interleaveBits5 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                // The Modifier comes first and the view model second here. Ids 10, 13 and 21 use a
                // different order, so each id must be filled separately.
                CloudLoginScreenKt.loginForm((Modifier) this.arg1, (CloudLoginViewModel) this.arg2, (Function0) this.arg3, (Composer) obj, interleaveBits5);
                return unit;
            case 0:
                // OR-ing in 1 sets bit 0, the same bit ContentLambda7 passes to shouldExecute, so
                // the restarted call runs instead of skipping.
                int interleaveBits = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                ComposableUtils.ShowDialogWindow((LongProvider) this.arg1, (DialogOptions) this.arg2, (androidx.compose.runtime.internal.ComposableLambda) this.arg3, (Composer) obj, interleaveBits);
                return unit;
            case 1:
                int interleaveBits2 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                ComposableUtils.renderOverlay((Modifier) this.arg1, (Function0) this.arg2, (Function0) this.arg3, (Composer) obj, interleaveBits2);
                return unit;
            case 2:
                int interleaveBits3 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                Util.localContent((Modifier) this.arg1, (ProvidableLocal) this.arg2, (androidx.compose.runtime.internal.ComposableLambda) this.arg3, (Composer) obj, interleaveBits3);
                return unit;
            case 3:
                int interleaveBits4 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                ComposeHelpers2.renderSheet((SheetState) this.arg1, (MutableState) this.arg2, (androidx.compose.runtime.internal.ComposableLambda) this.arg3, (Composer) obj, interleaveBits4);
                return unit;
            case 5:
                int interleaveBits6 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                ComposeHelpers2.renderViewModelSection((Modifier) this.arg1, (CloudProfilesViewModel) this.arg2, (UnaryFunction) this.arg3, (Composer) obj, interleaveBits6);
                return unit;
            case 9:
                int interleaveBits10 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                // Direction is the second argument here and in case 16. In caseDefault it is the
                // third, so the same value type sits in different slots per id.
                Util.eftGrids((Modifier) this.arg1, (Direction) this.arg2, (EftGridsUiState) this.arg3, (Composer) obj, interleaveBits10);
                return unit;
            case 10:
                int interleaveBits11 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                // The view model comes first and the Modifier second. Swapping them fails the cast
                // at once because the types differ.
                FocusComponents.FocusSliderHandle((FocusSliderViewModel) this.arg1, (Modifier) this.arg2, (List) this.arg3, (Composer) obj, interleaveBits11);
                return unit;
            case 11:
                int interleaveBits12 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                // Nothing in this call is a Modifier. The view receives a Size, its view model and
                // a UUID, in that order.
                HdmiOutputKt.HdmiOutputView((Size) this.arg1, (HdmiOutViewModel) this.arg2, (UUID) this.arg3, (Composer) obj, interleaveBits12);
                return unit;
            case 12:
                int interleaveBits13 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                RemoteClipItemViewKt.MediaBodyContent((Modifier) this.arg1, (MediaScreenViewModel) this.arg2, (UnaryFunction) this.arg3, (Composer) obj, interleaveBits13);
                return unit;
            case 13:
                int interleaveBits14 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                // A MediaItem and a Modifier lead, followed by a no-argument callback.
                ComposeUtils.mediaItemContent((MediaItem) this.arg1, (Modifier) this.arg2, (Function0) this.arg3, (Composer) obj, interleaveBits14);
                return unit;
            case 14:
                int interleaveBits15 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                ComposeUtils4.MediaSidebar((Modifier) this.arg1, (MediaSidebarViewModel) this.arg2, (Function0) this.arg3, (Composer) obj, interleaveBits15);
                return unit;
            case 15:
                int interleaveBits16 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                MediaSortingPanelKt.MediaSortPanel((Modifier) this.arg1, (MediaBrowserViewModel) this.arg2, (UnaryFunction) this.arg3, (Composer) obj, interleaveBits16);
                return unit;
            case 16:
                int interleaveBits17 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                JsonFactory.directionalPanel((Modifier) this.arg1, (Direction) this.arg2, (PanelState) this.arg3, (Composer) obj, interleaveBits17);
                return unit;
            case 18:
                int interleaveBits19 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                // Both strings share one type, so their stored order must match the callee's
                // parameter order; no cast would catch a swap.
                RemoteSettingsKt.RemoteSettingRow((RemoteSettingsViewModel) this.arg1, (String) this.arg2, (String) this.arg3, (Composer) obj, interleaveBits19);
                return unit;
            case 19:
                int interleaveBits20 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                // As above, the two string arguments cannot be told apart by cast, so their order
                // is significant.
                SettingsUiUtils.settingsSection((String) this.arg1, (String) this.arg2, (androidx.compose.runtime.internal.ComposableLambda) this.arg3, (Composer) obj, interleaveBits20);
                return unit;
            case 20:
                int interleaveBits21 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                // Cases 20 and 21 both use a SlateViewModel in different positions: second with a
                // LauncherCallback here, first with a Function0 in case 21.
                ControlOverlays.SlateOverlay((Modifier) this.arg1, (SlateViewModel) this.arg2, (LauncherCallback) this.arg3, (Composer) obj, interleaveBits21);
                return unit;
            case 21:
                int interleaveBits22 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                ControlOverlays.SlateControls((SlateViewModel) this.arg1, (Modifier) this.arg2, (Function0) this.arg3, (Composer) obj, interleaveBits22);
                return unit;
            case 22:
                int interleaveBits23 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                ((androidx.compose.foundation.text.g) this.arg1).b((Object[]) this.arg2, (UnaryFunction) this.arg3, (Composer) obj, interleaveBits23);
                return unit;
            case 23:
                // Case 23 passes changedFlags as an ordinary argument between the captured values
                // and uses a fixed constant as the flag word.
                SelectionFactory.selectionContent((SelectionState) this.arg1, this.changedFlags, (CoroutineScope) this.arg2, (androidx.compose.runtime.internal.ComposableLambda) this.arg3, (Composer) obj, ComposeHelpers.interleaveBits(3121));
                return unit;
        }
        // Reached only for ids without a case above, and returns the same Unit as the branches
        // that made a call.
        return unit;
    }

    /* ComposableCallWrapper invoke, case 17, as it was. */
    public final void case17() {
        switch (0) {
            case 17:
                // This branch reads its flags from changed and its arguments from camera,
                // controller and modifier rather than from changedFlags and arg1 to arg3.
                int interleaveBits18 = ComposeHelpers.interleaveBits(this.changed | 1);
                // Both states share one type, so swapping arg1 and arg2 would pass the casts
                // silently; the stored order must match the parameters.
                RemoteConnectionDialogsKt.CameraItemTitle((RemoteCameraState) this.camera, (RemoteCameraState) this.controller, (Modifier) this.modifier, (Composer) obj, interleaveBits18);
                return unit;
        }
    }

    /* ComposableCallWrapper invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default:
                // Reached for id 24 and for any other id not matched above.
                int interleaveBits24 = ComposeHelpers.interleaveBits(this.changedFlags | 1);
                // Here the Direction is arg3 and the UploadInfoState is arg2, the reverse of the
                // Direction position used by cases 9 and 16.
                SpeedTestUtils.uploadInfoPanel((Modifier) this.arg1, (UploadInfoState) this.arg2, (Direction) this.arg3, (Composer) obj, interleaveBits24);
                return unit;
        }
    }
}
