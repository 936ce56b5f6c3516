/*
 * Function2 that renders an FPS slider composable with a Composer: switchingField 0 selects
 * FpsSliderRow and any other value FpsSliderPanel. Both get the same label modifier, view model
 * and two click callbacks, which must be set beforehand, plus flags derived from changedFlags.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda22 implements Function2 {
    public final int switchingField;

    public Modifier label;
    public FpsSliderViewModel viewModel;
    public Function0 onClickFirst;
    public Function0 onClickSecond;
    public int changedFlags;

    public ComponentLambda22(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer;
        switch (this.switchingField) {
            case 0:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 is forced on before interleaveBits, e.g. changedFlags 4 becomes 5.
                ControlOverlays.FpsSliderRow(label, viewModel, onClickFirst, onClickSecond, composer, ComposeHelpers.interleaveBits(changedFlags | 1));
                return unit;
            default:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ControlOverlays.FpsSliderPanel(label, viewModel, onClickFirst, onClickSecond, composer, ComposeHelpers.interleaveBits(changedFlags | 1));
                return unit;
        }
    }
}
