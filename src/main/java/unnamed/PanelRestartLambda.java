package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.ui.components.sidebarcontainer.SidebarContainerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a panel composable: when its scope is invalidated, Compose calls it with
 * the composer and it composes the panel again with the arguments it captured. kind picks the
 * panel: 0 SidebarPanel, 1 SidebarTrack, 3 showContainerPanel, 8 and 9 FunctionButtonsPanel,
 * 15 MediaSortPanel. The fields a kind does not use stay unset.
 */
public final class PanelRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;

    // Sidebar panels (kinds 0 and 1).
    public SidebarContainerScope scope;
    public float width;
    public ComposableLambda body;
    public ComposableLambda closeable;
    public Modifier modifier;
    public int changed;

    // Media sort panel (kind 15): modifier, view model, sort callback and changed flags.
    public Object secondObject;
    public Object third;
    public Object fourth;
    public int first;

    // Container panel (kind 3).
    public boolean visible;
    public ContainerPlacement placement;
    public Direction direction;

    public PanelRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 0:
                SidebarContainerScreenKt.SidebarPanel(scope, width, body, closeable, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                SidebarContainerScreenKt.SidebarTrack(scope, width, body, closeable, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("PanelRestartLambda: unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
