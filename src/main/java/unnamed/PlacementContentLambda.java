/*
 * Stores the arguments for EnableCmd.placementContent in public fields and replays them each time
 * it is invoked as a function of a Composer and an Integer, returning Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * PlacementContentLambda implements Function2<Composer, Integer, Unit>.
 * It passes its captured values on to the placement content function.
 */
public final class PlacementContentLambda implements Function2 {
    public CameraState modifierState;
    public CameraState contentState;
    public CameraState visibilityState;
    public UnaryFunction alignmentState;
    public Modifier shapeState;
    public boolean enabledState;
    public ContainerPlacement containerPlacement;
    public Direction direction;
    public int flagsState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraState clip = this.modifierState;
        CameraState border = this.contentState;
        CameraState background = this.visibilityState;
        UnaryFunction action = this.alignmentState;
        Modifier shape = this.shapeState;
        boolean enabled = this.enabledState;
        ContainerPlacement placement = this.containerPlacement;
        Direction direction = this.direction;
        int changedFlag = this.flagsState;
        // The Integer argument is unboxed and discarded; the changed flags come from flagsState
        // instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of flagsState is forced on before updateChangedFlags, so stored flags of
        // 0 reach it as 1 and 6 as 7.
        EnableCmd.placementContent(clip, border, background, action, shape, enabled, placement, direction, composer, ComposeHelpers.updateChangedFlags(changedFlag | 1));
        return Unit.INSTANCE;
    }
}
