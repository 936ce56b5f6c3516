/*
 * Composable callback that, when invoked with a Composer, draws either the focus slider buttons or
 * the focus slider label for the stored view model and direction. The variant fixed at
 * construction picks which of the two FocusSliderComposables functions runs.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FocusDirectionAction implements Function2 {
    public final int variant;
    public final FocusSliderViewModel viewModel;
    public final Direction direction;

    public FocusDirectionAction(FocusSliderViewModel model, Direction direction, int i, int variant) {
        this.variant = variant;
        this.viewModel = model;
        this.direction = direction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) p1;
        // Variant 0 selects the buttons, and every other value, not only 1, falls through to the
        // label. Both calls pass the same interleaveBits(1) flags.
        switch (this.variant) {
            case 0: {
                FocusSliderComposables.FocusSliderButtons(this.viewModel, this.direction, composer,
                        ComposeHelpers.interleaveBits(1));
                return unit;
            }

            default: {
                FocusSliderComposables.FocusSliderLabel(this.viewModel, this.direction, composer,
                        ComposeHelpers.interleaveBits(1));
                return unit;
            }
        }
    }
}
