/*
 * Function2 that, given a Composer, renders one of four ControlOverlays slate composables chosen
 * by switchingField, passing the stored onAction modifier and viewState. Both fields must be
 * assigned before invoke runs, and every branch passes interleaveBits(1) as the changed flags
 * before returning Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda2 implements Function2 {

    public final int switchingField;
    public SlateViewModel viewState;
    public Modifier onAction;

    public ComponentLambda2(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Unit result = Unit.INSTANCE;

        int changed;
        // 0, 1 and 2 select SlateHeader, SlateBody and SlateFooter; any other value, negatives
        // included, selects SlateToolbar.
        switch(this.switchingField) {
            case 0:
                changed = ComposeHelpers.interleaveBits(1);
                ControlOverlays.SlateHeader(changed, composer, this.onAction, this.viewState);
                break;
            case 1:
                changed = ComposeHelpers.interleaveBits(1);
                ControlOverlays.SlateBody(changed, composer, this.onAction, this.viewState);
                break;
            case 2:
                changed = ComposeHelpers.interleaveBits(1);
                ControlOverlays.SlateFooter(changed, composer, this.onAction, this.viewState);
                break;
            default:
                changed = ComposeHelpers.interleaveBits(1);
                ControlOverlays.SlateToolbar(changed, composer, this.onAction, this.viewState);
        }

        return result;
    }
}
