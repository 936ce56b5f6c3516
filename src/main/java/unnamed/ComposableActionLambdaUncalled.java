/*
 * Two branches each cast three captured values (a slider view model and two no-argument callbacks)
 * and the incoming Composer, then call one composable with the fixed flag word
 * ComposeHelpers.interleaveBits(433).
 */
package unnamed;
import com.obrodex.android.camera.ui.component.FpsSliderButtons;
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.SliderPanelViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Branches of ComposableActionLambda.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ComposableActionLambdaUncalled {
    /* ComposableActionLambda invoke, case 1, as it was. */
    public final void case1() {
        switch (0) {
            case 1: {
                // This branch and the default branch read the same three fields. Only the cast of
                // target differs: FpsSliderViewModel here, SliderPanelViewModel there.
                FpsSliderViewModel target = (FpsSliderViewModel) this.target;
                // onFirst and onSecond share the type Function0, so their stored order must match
                // the callee's parameter order; no cast would catch a swap.
                Function0 onFirst = (Function0) this.onFirst;
                Function0 onSecond = (Function0) this.onSecond;
                Composer $composer = (Composer) obj;
                FpsSliderButtons.FpsButtons(target, onFirst, onSecond, $composer, ComposeHelpers.interleaveBits(433));
                return unit;
            }
        }
    }

    /* ComposableActionLambda invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default: {
                SliderPanelViewModel target = (SliderPanelViewModel) this.target;
                Function0 onFirst = (Function0) this.onFirst;
                Function0 onSecond = (Function0) this.onSecond;
                Composer $composer = (Composer) obj;
                // As in case 1, the flag word is a constant rather than one built from caller
                // flags.
                SliderPanelContent.SliderPanel(target, onFirst, onSecond, $composer, ComposeHelpers.interleaveBits(433));
                return unit;
            }
        }
    }
}
