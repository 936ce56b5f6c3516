/*
 * Further branches of the panel restart block's switch on kind: each branch calls its panel again
 * with the captured fields and the composer, then breaks so that invoke returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.DisplayViewModel;
import com.obrodex.android.media.ui.media.components.sortpanel.MediaSortingPanelKt;
import com.obrodex.android.settings.ui.category.functionbuttons.FunctionButtonActionPanelKt;
import com.obrodex.android.ui.components.sidebarcontainer.SidebarContainerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Members of PanelRestartLambda that nothing in the build calls (library copies or dead code), kept verbatim. */
final class PanelRestartLambdaUncalled {
            case 3:
                /**
                 * Bit 0 is set in the captured flags, which marks the call as a restart.
                 */
                AppUtils2.showContainerPanel(viewModel, modifier, visible, placement, direction, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 8:
            case 9:
                /**
                 * Kinds 8 and 9 share one call that takes no captured arguments, only the composer
                 * and flags of 1.
                 */
                FunctionButtonActionPanelKt.FunctionButtonsPanel(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 15:
                /**
                 * The untyped fields are cast back to modifier, view model and sort callback, and
                 * first holds the flags.
                 */
                MediaSortingPanelKt.MediaSortPanel((Modifier) secondObject, (MediaBrowserViewModel) third,
                        (UnaryFunction) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(first | 1));
                break;

    /**
     * The container panel's view model, read only by kind 3.
     */
    public DisplayViewModel viewModel;
}
