/*
 * Three-argument callback that renders one part of the focus slider: classId 0 draws the slider
 * buttons and any other value draws the label, both from the viewModel and direction fields, which
 * must be set before invoke runs.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FocusSliderInvoker implements Function3 {
    public final int classId;
    public Direction direction;
    public FocusSliderViewModel viewModel;

    public FocusSliderInvoker(final int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        switch (this.classId) {
            case 0:
                final SliderScope scope = (SliderScope)p0;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                // getClass serves as a null check on the scope, throwing NullPointerException when
                // it is null.
                scope.getClass();
                FocusSliderComposables.FocusSliderButtons(this.viewModel, this.direction, composer, 0);
                return Unit.INSTANCE;
            default:
                final SliderScope scope2 = (SliderScope)p0;
                final Composer composer2 = (Composer)p1;
                ((Integer)p2).getClass();
                scope2.getClass();
                FocusSliderComposables.FocusSliderLabel(this.viewModel, this.direction, composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
