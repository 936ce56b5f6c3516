/*
 * Adapts a Compose callback, taking a Composer and an Integer, into a FocusSliderRow call. The
 * call uses the view model, width, height and direction captured at construction.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FocusSliderContentLambda implements Function2 {
    public final FocusSliderViewModel viewModel;
    public final float width;
    public final float height;
    public final Direction direction;

    public FocusSliderContentLambda(final FocusSliderViewModel viewModel, final float width, final float height, final Direction direction, final int changed) {
        this.viewModel = viewModel;
        this.width = width;
        this.height = height;
        this.direction = direction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The flags passed on come from interleaveBits(1), not from the changed value given to the
        // constructor.
        final int flags = ComposeHelpers.interleaveBits(1);
        FocusSliderComposables.FocusSliderRow(this.viewModel, this.width, this.height, this.direction, composer, flags);
        return Unit.INSTANCE;
    }
}
